/*
 * Wraps a Bukkit YAML configuration tied to a file in the plugin's data folder, either the
 * plugin's config.yml or a named file loaded from disk. Getters read straight from the in-memory
 * configuration. The path-copying set only changes memory until save is called, while the varargs
 * set writes each entry and then saves at once. Save failures are printed, not thrown.
 */
package fr.renteno.mlib.utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class YamlReader {

	private FileConfiguration config;
	private File fileToRead;
	
	public YamlReader(Plugin plugin) {
		// The configuration comes from the plugin rather than from reading fileToRead, which
		// serves only as the save target.
		this.config = plugin.getConfig();
		this.fileToRead = new File(plugin.getDataFolder(), "config.yml");
	}
	
	/**
	 * Loads the named file from the data folder; a missing file gives an empty configuration.
	 */
	public YamlReader(Plugin plugin, String fileToRead) {
		this.fileToRead = new File(plugin.getDataFolder(), fileToRead);
		this.config = YamlConfiguration.loadConfiguration(this.fileToRead);
	}

		
	public List<String> getStringList(String path){
		return this.config.getStringList(path);
	}
	
	public boolean getBoolean(String path){
		return this.config.getBoolean(path);
	}
	
	public boolean contains(String path) {
		return this.config.contains(path);
	}
	
	//Returns the direct keys of the section at the given path (not recursively), or null if there is none
	public Set<String> getSections(String path) {
		if (this.config.getConfigurationSection(path) == null) {
			return null;
		}
		return this.config.getConfigurationSection(path).getKeys(false);
	}
	
	public int getInt(String path) {
		return this.config.getInt(path);
	}
	
	public String getString(String path) {
		// The '&' codes become colour codes, so "&aHi" gives a green "Hi".
		return ChatColor.translateAlternateColorCodes('&', this.config.getString(path));
	}
	
	public void set(DataConfigWritable... data) {
		for(DataConfigWritable dcw : data) {
			if(!dcw.getData().isEmpty()) {
				// Several values are written as a list, one as a plain string.
				this.config.set(dcw.getConfigLine(), dcw.getData().size() == 1 ? dcw.getData().get(0) : dcw.getData());
			}
			else {
				// An empty data list removes the path from the configuration.
				this.config.set(dcw.getConfigLine(), null);
			}
		}
		try {
			this.config.save(this.fileToRead);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void set(String path, String section) {
		// Stores the section at the other path under this path, or null if that section is
		// missing, which removes the path.
		this.config.set(path, this.config.getConfigurationSection(section));
	}
	
	public void save() {
		try {
			this.config.save(this.fileToRead);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public int sizeOfConfigSection(String section) {
		ConfigurationSection cs = this.config.getConfigurationSection(section);
		// Counts only direct child keys, so a section holding a and b, where b holds c, gives 2; a
		// missing section gives 0.
		return cs == null ? 0 : cs.getKeys(false).size();
	}
	
	public ConfigurationSection getConfigurationSection(String section) {
		return this.config.getConfigurationSection(section);
	}
}
