// Stand-in for the Bukkit API: a plugin's main class, as JavaPluginLoader constructs it.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	// Set before the subclass's own field initializers run
	private final PluginDescriptionFile description = JavaPluginLoader.description;
	private final File dataFolder = JavaPluginLoader.dataFolder;
	private FileConfiguration config;

	/**
	 * Loads config.yml from the data folder once; later calls return the same object.
	 */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
