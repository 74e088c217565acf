// Stand-in for the Bukkit server: it loads the plugin that plugin.yml names, enables it, disables it
// and stops.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPluginLoader {

	// The plugin being constructed, read by the JavaPlugin constructor
	static PluginDescriptionFile description;
	static File dataFolder;

	/**
	 * args[0] is the server folder, the working folder when absent; the plugin's data folder is
	 * plugins/<name> under it.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml;
		try (InputStream in = JavaPluginLoader.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		description = new PluginDescriptionFile(String.valueOf(yml.get("name")), String.valueOf(yml.get("version")));
		dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + description.getName());
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		plugin.onDisable();
	}
}
