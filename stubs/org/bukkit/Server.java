// Stand-in for the Bukkit server: runs the plugin on lines typed as players' actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	static Map<String, World> worlds;
	private Map<String, Player> players = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();
	
	public static void main(String[] args) throws Exception{
		worlds = new HashMap<>();
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, yml.getProperty("name"));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;){
			try{
				server.run(plugin, line.trim().split(" +"));
			}catch(Exception e){
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}
	
	// NAME tp WORLD X Y Z YAW PITCH, NAME die, or NAME COMMAND ARGS...
	private void run(JavaPlugin plugin, String[] words) throws Exception{
		CommandSender sender = words[0].equals("console") ? getConsoleSender() : player(words[0]);
		if (words[1].equals("tp")){
			((Player) sender).teleport(new Location(world(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]), Float.parseFloat(words[6]), Float.parseFloat(words[7])));
		}else if (words[1].equals("die")){
			PlayerDeathEvent event = new PlayerDeathEvent((Player) sender);
			for (Listener listener : listeners){
				for (Method method : listener.getClass().getMethods()){
					// Every @EventHandler method is called with the death event, whatever its
					// parameter type, whereas Bukkit passes an event only to handlers declared for
					// that type.
					if (method.isAnnotationPresent(EventHandler.class)){
						method.invoke(listener, event);
					}
				}
			}
		}else if (!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))){
			sender.sendMessage("/" + words[1]);
		}
	}
	
	private Player player(String name){
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world("world"), 0, 64, 0, 0, 0)));
	}
	
	private World world(String name){
		return worlds.computeIfAbsent(name, World::new);
	}
	
	public CommandSender getConsoleSender(){
		return System.out::println;
	}
	
	// Stands in for the plugin manager.
	public Server getPluginManager(){
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin){
		// The plugin argument is ignored here, unlike Bukkit, which ties each listener to its
		// plugin.
		listeners.add(listener);
	}
}
