// Stand-in for the Bukkit API (stubs/, not the real server): a section of a configuration, its keys in
// insertion order. Paths are split on '.', and an empty segment stands for the section itself.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores values in a tree of sections, one map per level: get walks the maps key by key and gives
 * null as soon as a step lands on something that is not a section, set builds any missing section
 * on the way down, and toMap turns the tree back into plain nested maps for saving.
 */
public class MemorySection implements ConfigurationSection
{
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();
	private final String path;

	protected MemorySection(String path)
	{
		this.path = path;
	}

	private static List<String> keys(String path)
	{
		List<String> keys = new ArrayList<String>();
		for(String key : path.split("\\."))
		{
			if(!key.isEmpty())
			{
				keys.add(key);
			}
		}
		return keys;
	}

	public Object get(String path)
	{
		Object value = this;
		for(String key : keys(path))
		{
			if(!(value instanceof MemorySection))
			{
				return null;
			}
			value = ((MemorySection) value).map.get(key);
		}
		return value;
	}

	/** A null value removes the key; a section is copied, so no two paths share one. */
	public void set(String path, Object value)
	{
		List<String> keys = keys(path);
		MemorySection section = this;
		for(String key : keys.subList(0, keys.size() - 1))
		{
			if(!(section.map.get(key) instanceof MemorySection))
			{
				section.map.put(key, new MemorySection(section.child(key)));
			}
			section = (MemorySection) section.map.get(key);
		}
		String key = keys.get(keys.size() - 1);
		if(value == null)
		{
			section.map.remove(key);
		}
		else if(value instanceof MemorySection)
		{
			MemorySection copy = new MemorySection(section.child(key));
			for(Map.Entry<String, Object> entry : ((MemorySection) value).map.entrySet())
			{
				copy.set(entry.getKey(), entry.getValue());
			}
			section.map.put(key, copy);
		}
		else
		{
			section.map.put(key, value);
		}
	}

	private String child(String key)
	{
		return path.isEmpty() ? key : path + "." + key;
	}

	public ConfigurationSection createSection(String path)
	{
		set(path, new MemorySection(""));
		return getConfigurationSection(path);
	}

	public ConfigurationSection getConfigurationSection(String path)
	{
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	public boolean contains(String path)
	{
		return get(path) != null;
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@Override
	public Set<String> getKeys(boolean deep)
	{
		Set<String> keys = new LinkedHashSet<String>();
		for(Map.Entry<String, Object> entry : map.entrySet())
		{
			keys.add(entry.getKey());
			if(deep && entry.getValue() instanceof MemorySection)
			{
				for(String key : ((MemorySection) entry.getValue()).getKeys(true))
				{
					keys.add(entry.getKey() + "." + key);
				}
			}
		}
		return keys;
	}

	/** The values as nested maps, for saving. */
	protected Map<String, Object> toMap()
	{
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for(Map.Entry<String, Object> entry : map.entrySet())
		{
			Object value = entry.getValue();
			values.put(entry.getKey(), value instanceof MemorySection ? ((MemorySection) value).toMap() : value);
		}
		return values;
	}

	@Override
	public String toString()
	{
		return "MemorySection[path='" + path + "', root='YamlConfiguration']";
	}
}
