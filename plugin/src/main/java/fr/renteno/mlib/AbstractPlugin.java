/*
 * Base class for the plugins. When the object is built it creates three YAML readers: the plugin's
 * own config, a file named data, and lang.yml, the last two in the data folder. It prints blue
 * debug lines and dark red error lines to the console, each prefixed with the plugin name. It
 * reports an available update through resourceId, which a subclass must set before calling
 * checkForUpdates.
 */
package fr.renteno.mlib;

import fr.renteno.mlib.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class AbstractPlugin extends JavaPlugin {
	
	protected YamlReader config = new YamlReader(this);
    protected YamlReader data = new YamlReader(this, "data");
    protected YamlReader lang = new YamlReader(this, "lang.yml");
    
    /**
     * Stays 0 until a subclass assigns it, and is used both for the update check and in the
     * printed resource address.
     */
    protected int resourceId;
    
    public void sendDebug(String message) {
		Bukkit.getConsoleSender().sendMessage(ChatColor.BLUE + "[" + this.getDescription().getName() + "] " + message);
	}
	
	public void sendError(String message) {
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "[" + this.getDescription().getName() + "] " + message);
	}
	
	public void checkForUpdates() {
		if (Utils.needsUpdate(this, resourceId)) {
			sendError("An update is available !");
			// The address ends with the lower-cased plugin name, a dot and resourceId, e.g.
			// mlib.93735 for MLib with id 93735.
			sendError("https://www.spigotmc.org/resources/" + this.getDescription().getName().toLowerCase() + "." + resourceId + "/");
		}
	}
	
	public YamlReader getReader() {
        return config;
    }
	
	public YamlReader getLang() {
		return lang;
	}
	
	public YamlReader getData() {
		return data;
	}

	public int getResourceId() {
		return resourceId;
	}
}
