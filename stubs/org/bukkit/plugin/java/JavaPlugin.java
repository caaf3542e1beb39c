// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{
	private Server server;
	private File file;
	private FileConfiguration config = new FileConfiguration();
	
	// Called by the server before onEnable.
	public void init(Server server, String name) throws IOException{
		this.server = server;
		// The config is kept as config.properties, where Bukkit uses a YAML config.yml in the
		// plugin's data folder.
		file = new File("plugins/" + name, "config.properties");
		if (file.exists()){
			try (FileReader in = new FileReader(file)){
				config.load(in);
			}
		}
	}
	
	public Server getServer(){
		return server;
	}
	
	public FileConfiguration getConfig(){
		return config;
	}
	
	public void saveConfig(){
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)){
			config.store(out, null);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	
	public void onEnable(){
	}
	
	public void onDisable(){
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
