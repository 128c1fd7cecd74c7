/*
 * Holds one YAML file in memory as a Bukkit YamlConfiguration and forwards reads and writes to it.
 * Changes reach disk only through saveConfig, which replaces the file with each header line as a
 * "# " comment followed by the YAML text. The constructor loads the file at once, and reloadConfig
 * swaps in what is on disk, dropping unsaved changes.
 */
package com.DorreLin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file of the plugin, written back with its header comment on every save
 */
public class MyConfig
{
	private File file;
	private String[] header;
	private YamlConfiguration config;

	public MyConfig(File file, String[] header)
	{
		this.file = file;
		this.header = header;
		reloadConfig();
	}

	public boolean contains(String path)
	{
		return config.contains(path);
	}

	public Object get(String path)
	{
		return config.get(path);
	}

	public void set(String path, Object value)
	{
		config.set(path, value);
	}

	public int getInt(String path)
	{
		return config.getInt(path);
	}

	public String getString(String path)
	{
		return config.getString(path);
	}

	public ConfigurationSection createSection(String path)
	{
		return config.createSection(path);
	}

	public ConfigurationSection getConfigurationSection(String path)
	{
		return config.getConfigurationSection(path);
	}

	public void removeKey(String path)
	{
		// Setting null removes the key together with any section below it.
		config.set(path, null);
	}

	public void saveConfig()
	{
		StringBuilder text = new StringBuilder();
		for(String line : header)
		{
			text.append("# ").append(line).append('\n');
		}
		try
		{
			Files.write(file.toPath(), (text + config.saveToString()).getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			// Turns the checked IOException into an unchecked one, so callers need no throws
			// clause.
			throw new IllegalStateException("Could not save " + file, e);
		}
	}

	public void reloadConfig()
	{
		config = YamlConfiguration.loadConfiguration(file);
	}
}
