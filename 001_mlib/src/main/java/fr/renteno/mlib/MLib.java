package fr.renteno.mlib;

import fr.renteno.mlib.utils.Utils;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;

public class MLib extends AbstractPlugin {

	private static MLib plugin;
	
	public static MLib getInstance() {
		return plugin;
	}
	
	
	@Override
    public void onEnable() {
        // Set first so getInstance() returns this plugin from here on; it is null before enable.
        plugin = this;
        this.resourceId = 0;
        // A failed lookup only logs a debug line and counts as no update.
        if (Utils.needsUpdate(plugin, resourceId)) {
            Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "[AdvancedNBS] An update is available !");
            Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED +"[AdvancedNBS] https://www.spigotmc.org/resources/advancednbs.81195/");
        }
    }

    @Override
    public void onDisable() {}

}
