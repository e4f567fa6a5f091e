/*
 * Loads, saves and reloads the plugin's config.yml through one shared instance whose static file
 * and configuration are set by setup. setup must run first, because getConfig, saveConfig and
 * reloadConfig all work on fields that stay null until it does. A newly created file gets default
 * join, quit and permission-flag entries written and saved before the final load.
 */
package hu.dratetec.joinmessage;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.plugin.Plugin;

public class FileManager {

	 static FileConfiguration config;
	    static File file;
	 
	    static FileManager instance = new FileManager();
	 
	    public static FileManager getFileManager() {
	        return instance;
	     
	    
	    }
	 
	    public void setup(Plugin plugin){
	 
	        if (!plugin.getDataFolder().exists()){          
	            plugin.getDataFolder().mkdir();          
	        }
	        file = new File(plugin.getDataFolder(), "config.yml");
	        // Only a freshly created file gets defaults; an existing file is read as it is, so
	        // values edited in it are kept.
	        if (!file.exists()) {
	            try {
	                file.createNewFile();
	                Log.info("A config fajl es konyvtar letrehozasa...");
	                config = YamlConfiguration.loadConfiguration(file);
	                firstSetup();
	            } catch (IOException ex) {

	            	Log.info("A fajlt nem sikerult letrehozni.");
	                ex.printStackTrace();
	            }
	                   
	        }
	        // Runs on both paths, so after a first setup the in-memory config is re-read from the
	        // file that firstSetup has just saved.
	        config= YamlConfiguration.loadConfiguration(file);
	           
	        }
	       
	    public FileConfiguration getConfig(){
	        return config;
	    }
	 
	    public void saveConfig(){
	        try {
	            config.save(file);
	            Log.info("A fajl sikeresen el lett mentve.");
	        } catch (IOException ex) {
	        	Log.info("A fajl mentese sikertelen volt!");
	            ex.printStackTrace();
	        }
	    }
	  public void reloadConfig(){
		config = YamlConfiguration.loadConfiguration(file);
	  }
	  public void firstSetup(){
		  getConfig().set("altalanos.alapuzenet","§f%jatekos% §7csatlakozott a szerverre.");
		  getConfig().set("altalanos.alapuzenet2","§f%jatekos% §7elhagyta a szervert.");
		  getConfig().set("altalanos.kotelezopermission",true);
		  Log.info("Alapkonfiguracio beallitva!");
		  saveConfig();
		
	  }
	}
