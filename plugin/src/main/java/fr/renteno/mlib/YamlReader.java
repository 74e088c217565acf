/*
 * Wraps a Bukkit FileConfiguration tied to one file in the plugin's data folder, with typed reads
 * and writes. The one-argument constructor reuses the plugin's config object with config.yml. The
 * two-argument one loads the named file directly. Reads go to the in-memory configuration, and
 * changes reach disk only through save or the varargs set.
 */
package fr.renteno.mlib;

import fr.renteno.mlib.utils.DataConfigWritable;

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

    /**
     * Holds the object returned by plugin.getConfig() rather than loading config.yml itself.
     */
    YamlReader(Plugin plugin) {
        this.config = plugin.getConfig();
        this.fileToRead = new File(plugin.getDataFolder(), "config.yml");
    }
    
    YamlReader(Plugin plugin, String fileToRead) {
        this.fileToRead = new File(plugin.getDataFolder(), fileToRead);
        this.config = YamlConfiguration.loadConfiguration(this.fileToRead);
    }

    public List<String> getStringList(String name) {
        return this.config.getStringList(name);
    }

    public boolean getBoolean(String name) {
        return this.config.getBoolean(name);
    }
    
    public boolean contains(String name) {
    	return this.config.contains(name);
    }

    /**
     * Returns null, not an empty set, when no section exists at the path; only direct child keys
     * are listed.
     */
    public Set<String> getSections(String name) {
    	if (this.config.getConfigurationSection(name) == null) {
    		return null;
    	}
        return this.config.getConfigurationSection(name).getKeys(false);
    }

    public int getInt(String name) {
        return this.config.getInt(name);
    }

    public String getString(String name) {
        // Turns & colour codes into the colour characters Minecraft uses, e.g. &cHi becomes a red
        // Hi.
        return ChatColor.translateAlternateColorCodes('&', this.config.getString(name));
    }

    /**
     * Empty data removes the path; several values are written as a list, one as a plain string.
     * The file is saved once, after all entries.
     */
    public void set(DataConfigWritable... datas) {
        for (DataConfigWritable dcw : datas) {
        	if (!dcw.getData().isEmpty()) {	
                // One value is stored as a plain string and more as a list, e.g. [a] stores a
                // while [a, b] stores the list.
                this.config.set(dcw.getConfigLine(), dcw.getData().size() == 1 ? dcw.getData().get(0) : dcw.getData());
            } else {
                this.config.set(dcw.getConfigLine(), null);
            }
        }
        try {
            this.config.save(fileToRead);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the section at path section under configPath in memory only; nothing is written until
     * save is called.
     */
    public void set(String configPath, String section) {
        this.config.set(configPath, this.config.getConfigurationSection(section));
    }
    
    public void save() {
    	try {
			this.config.save(fileToRead);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }

    public double getDouble(String name) {
        return this.config.getDouble(name);
    }
    
    /**
     * Counts direct child keys, giving 0 when the section is absent.
     */
    public int sizeOfConfigSection(String name) {
    	ConfigurationSection cs = this.config.getConfigurationSection(name);
    	return cs == null ? 0 : cs.getKeys(false).size();   	
    }

	public ConfigurationSection getConfigurationSection(String name) {
		return this.config.getConfigurationSection(name);
	}

}
