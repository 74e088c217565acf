package fr.renteno.mlib;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class AbstractPlugin extends JavaPlugin {

	
	/**
	 * Spigot resource id for the update check; subclasses assign it before checking.
	 */
	protected int resourceId;
	
	public void sendDebug(String message) {
		Bukkit.getConsoleSender().sendMessage(ChatColor.BLUE + "[" + this.getDescription().getName() + "] " + message);
	}
	
	public int getResourceId() {
		return this.resourceId;
	}
}
