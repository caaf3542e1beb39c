/*
 * Records where each player dies and rebuilds that spot as a Location on request. On every death
 * the six position keys under setHome.death.<uuid> are written to the plugin's config and saved at
 * once. The /back command in Main then calls getLastDeath, which reads those same keys back.
 */
package Sethome;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Event implements Listener {
	/**
	 * Owning plugin; its config holds every stored death position.
	 */
	private Main plugin;
	
	public Event(Main plugin){
		this.plugin = plugin;
	}

	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e){
		Player player = e.getEntity(); 
		// Keys are per player UUID, so each new death overwrites the previous one and only the
		// latest is kept.
		plugin.getConfig().set("setHome.death." + player.getUniqueId() + ".xPos", player.getLocation().getX());
		plugin.getConfig().set("setHome.death." + player.getUniqueId() + ".yPos", player.getLocation().getY());
		plugin.getConfig().set("setHome.death." + player.getUniqueId() + ".zPos", player.getLocation().getZ());
		plugin.getConfig().set("setHome.death." + player.getUniqueId() + ".yaw", player.getLocation().getYaw());
		plugin.getConfig().set("setHome.death." + player.getUniqueId() + ".pitch", player.getLocation().getPitch());
		plugin.getConfig().set("setHome.death." + player.getUniqueId() + ".world", player.getWorld().getName());
		// Saving right away writes the death to disk without waiting for the plugin to be
		// disabled.
		plugin.saveConfig();
		
	}
	
	/**
	 * Reads the keys written in onPlayerDeath; missing numeric keys come back as 0 from the
	 * config.
	 */
	public Location getLastDeath(Player player){
		double x = plugin.getConfig().getDouble("setHome.death." + player.getUniqueId() + ".xPos");
		double y = plugin.getConfig().getDouble("setHome.death." + player.getUniqueId() + ".yPos");
		double z = plugin.getConfig().getDouble("setHome.death." + player.getUniqueId() + ".zPos");
		// Yaw and pitch are stored as doubles, so they are narrowed back to the float that
		// Location takes.
		float yaw = (float)plugin.getConfig().getDouble("setHome.death." + player.getUniqueId() + ".yaw");
		float pitch = (float)plugin.getConfig().getDouble("setHome.death." + player.getUniqueId() + ".pitch");
		// Only the world name is stored, so the world is looked up again by name.
		World world = Bukkit.getWorld(plugin.getConfig().getString("setHome.death." + player.getUniqueId() + ".world"));
		return new Location(world, x, y, z, yaw, pitch);
	}
}
