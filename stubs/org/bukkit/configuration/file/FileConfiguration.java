// Stand-in for the Bukkit API: the config, kept in Properties.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties{
	/**
	 * Null stores "null"; Bukkit removes the key.
	 */
	public void set(String path, Object value){
		setProperty(path, String.valueOf(value));
	}
	
	public double getDouble(String path){
		return Double.parseDouble(getProperty(path, "0"));
	}
	
	public String getString(String path){
		return getProperty(path);
	}
	
	// No defaults are shipped.
	public FileConfiguration options(){
		return this;
	}
	
	public void copyDefaults(boolean copy){
	}
}
