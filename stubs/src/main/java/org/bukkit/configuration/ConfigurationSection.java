// Stand-in for the Bukkit API: a section of a configuration; paths are dotted (a.b.c).
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {

	Set<String> getKeys(boolean deep);

	Object get(String path);

	void set(String path, Object value);

	String getString(String path);

	int getInt(String path);

	double getDouble(String path);

	boolean getBoolean(String path);

	List<String> getStringList(String path);

	boolean contains(String path);

	ConfigurationSection getConfigurationSection(String path);
}
