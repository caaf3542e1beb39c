// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender{
	private String name;
	private Location location;
	
	public Player(String name, Location location){
		this.name = name;
		this.location = location;
	}
	
	public UUID getUniqueId(){
		// This is derived from the bare name, unlike the UUID Bukkit reports for a player.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	
	public Location getLocation(){
		return location;
	}
	
	public World getWorld(){
		return location.getWorld();
	}
	
	public void teleport(Location to){
		if (to.getWorld() == null){
			throw new IllegalArgumentException("no world");
		}
		location = to;
		System.out.println(name + " is at " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ() + " " + to.getYaw() + " " + to.getPitch());
	}
	
	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}
}
