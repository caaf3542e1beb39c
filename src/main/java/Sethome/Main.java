/*
 * Plugin entry point that handles the sethome, home and back commands and keeps each player's home
 * in its config. On enable it registers the death listener and saves the config with defaults
 * copied in. Homes use the same six keys as death entries, but under setHome.home.<uuid>. /back
 * gets its target from Event.getLastDeath.
 */
package Sethome;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Shared field, overwritten by every command from any player.
	 */
	Player player;
	Location death;
	/**
	 * Built in the field initializer with this plugin, so the listener can reach the config before
	 * onEnable registers it.
	 */
	Event event = new Event(this);
	
	public void onEnable(){
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "[Kestrel Sethome plugin] enabled");
		getServer().getPluginManager().registerEvents(event, this);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void onDisable(){
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "[Kestrel Sethome plugin] disabled");
		saveConfig();
		
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		// Senders that are not players, such as the console, get no reply, but the method still
		// returns true.
		if (sender instanceof Player){
			player = (Player) sender;
			if (command.getName().equals("back")){
				// Any exception while building or teleporting to the location is reported as not
				// having died yet.
				try{
					player.teleport(event.getLastDeath(player));
				}catch(Exception e){
					player.sendMessage(ChatColor.GOLD + "You didnt die yet");
				}
			}
			if (command.getName().equals("sethome")){
				// Each /sethome replaces the player's earlier home, because the keys depend only
				// on the UUID.
				getConfig().set("setHome.home." + player.getUniqueId() + ".xPos", player.getLocation().getX());
				getConfig().set("setHome.home." + player.getUniqueId() + ".yPos", player.getLocation().getY());
				getConfig().set("setHome.home." + player.getUniqueId() + ".zPos", player.getLocation().getZ());
				getConfig().set("setHome.home." + player.getUniqueId() + ".yaw", player.getLocation().getYaw());
				getConfig().set("setHome.home." + player.getUniqueId() + ".pitch", player.getLocation().getPitch());
				getConfig().set("setHome.home." + player.getUniqueId() + ".world", player.getWorld().getName());
				// Saved immediately so the home survives a restart.
				saveConfig();
				player.sendMessage(ChatColor.GOLD + "home set");
			}
			if (command.getName().equals("home")){
				try{
					double x = getConfig().getDouble("setHome.home." + player.getUniqueId() + ".xPos");
					double y = getConfig().getDouble("setHome.home." + player.getUniqueId() + ".yPos");
					double z = getConfig().getDouble("setHome.home." + player.getUniqueId() + ".zPos");
					float yaw = (float)getConfig().getDouble("setHome.home." + player.getUniqueId() + ".yaw");
					float pitch = (float)getConfig().getDouble("setHome.home." + player.getUniqueId() + ".pitch");
					// The world is resolved by its stored name at teleport time; an exception here
					// or in teleport falls through to the hint to run /sethome.
					World world = Bukkit.getWorld(getConfig().getString("setHome.home." + player.getUniqueId() + ".world"));
					player.teleport(new Location(world, x, y, z, yaw, pitch));
				}catch(Exception e){
					player.sendMessage(ChatColor.GOLD + "Set your home with /sethome before using /home");
				}
				
				
			}
			
			
		}
		// Returning true means the server never prints the command's usage text.
		return true;
	}
}
