/*
 * Registers the ping command with the proxy and makes sure a YAML config with a "prefix" message
 * exists, keeping the file and its loaded contents in static fields that Ping reads. On first run
 * it creates the data folder and file, writes the default message and saves it; later runs just
 * load it.
 */
package ping;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class Main extends Plugin {
	
	
	/**
	 * shared statics, so Ping reaches the config without a reference to this plugin.
	 */
	public static Main plugin;
	public static Configuration config;
	public static File configFile;

	
	
	public void onEnable(){
		
		PluginManager pm = getProxy().getPluginManager();
		
		pm.registerCommand(this, new Ping());
		
		
		plugin =this;
		
		configFile = new File(getDataFolder(), "config.yml");

		
		if (!getDataFolder().exists()) {

			getDataFolder().mkdir();

		}
		if (!configFile.exists()) {
			
			try {
				
				// the new file is empty, so loading it gives an empty config to which the default
				// key is added.
				configFile.createNewFile();
				
				
				config = ConfigurationProvider.getProvider(
						YamlConfiguration.class).load(configFile);

				
				config.set("prefix", "&eYour ping is: &c%ping%");

				
				ConfigurationProvider.getProvider(YamlConfiguration.class)
						.save(config, configFile);
				
			} catch (IOException e){
				
				e.printStackTrace();

			}

		} else{
			

			try {

				
				config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(
						configFile);

			
			} catch (IOException e) {
				
				e.printStackTrace();

			}	
	
	}
		
		
	}

}
