// Stand-in for the Bukkit API: a section of a configuration held in memory, keys in file order,
// paths dotted (a.b.c).
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {

	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Direct keys only: every caller asks for getKeys(false).
	 */
	@Override
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(values.keySet());
	}

	@Override
	public Object get(String path) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			return values.get(path);
		}
		ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
		return section == null ? null : section.get(path.substring(dot + 1));
	}

	/**
	 * Null removes the path; a section or a map is copied in as a new section.
	 */
	@Override
	public void set(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot >= 0) {
			String key = path.substring(0, dot);
			ConfigurationSection section = getConfigurationSection(key);
			if (section == null) {
				if (value == null) {
					return;
				}
				section = new MemorySection();
				values.put(key, section);
			}
			section.set(path.substring(dot + 1), value);
		} else if (value == null) {
			values.remove(path);
		} else if (value instanceof MemorySection || value instanceof Map) {
			MemorySection section = new MemorySection();
			section.setAll(value instanceof Map ? (Map<?, ?>) value : ((MemorySection) value).values);
			values.put(path, section);
		} else {
			values.put(path, value);
		}
	}

	/**
	 * Sets each entry of the map, nested maps becoming sections.
	 */
	protected void setAll(Map<?, ?> map) {
		map.forEach((k, v) -> set(String.valueOf(k), v));
	}

	@Override
	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@Override
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@Override
	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	@Override
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@Override
	public List<String> getStringList(String path) {
		Object value = get(path);
		List<String> list = new ArrayList<>();
		if (value instanceof List) {
			for (Object element : (List<?>) value) {
				list.add(String.valueOf(element));
			}
		}
		return list;
	}

	@Override
	public boolean contains(String path) {
		return get(path) != null;
	}

	@Override
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/**
	 * The values as nested maps, for writing.
	 */
	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((k, v) -> map.put(k, v instanceof MemorySection ? ((MemorySection) v).toMap() : v));
		return map;
	}
}
