// Stand-in for the Bukkit API: what a plugin gives other code.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	FileConfiguration getConfig();

	File getDataFolder();
}
