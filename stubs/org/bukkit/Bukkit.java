// Stand-in for the Bukkit API.
package org.bukkit;

public class Bukkit{
	public static World getWorld(String name){
		return Server.worlds.get(name);
	}
}
