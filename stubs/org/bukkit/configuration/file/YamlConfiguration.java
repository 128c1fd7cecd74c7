// Stand-in for the Bukkit API (stubs/, not the real server): a configuration read from and written to
// YAML through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * A MemorySection at the root that loads nested YAML maps as sections and dumps its tree back out
 * as block-style YAML.
 */
public class YamlConfiguration extends MemorySection
{
	public YamlConfiguration()
	{
		super("");
	}

	/** A missing or unreadable file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		if(!file.exists())
		{
			return config;
		}
		try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
		{
			// Malformed YAML makes snakeyaml throw here, and this stub lets that through, unlike
			// Bukkit, which logs it and returns the configuration.
			Object values = new Yaml().load(reader);
			if(values instanceof Map)
			{
				config.load("", (Map<?, ?>) values);
			}
		}
		catch(IOException e)
		{
			Logger.getLogger("Minecraft").warning("Cannot load " + file + ": " + e);
		}
		return config;
	}

	private void load(String prefix, Map<?, ?> values)
	{
		for(Map.Entry<?, ?> entry : values.entrySet())
		{
			String path = prefix + entry.getKey();
			if(entry.getValue() instanceof Map)
			{
				createSection(path);
				load(path + ".", (Map<?, ?>) entry.getValue());
			}
			else
			{
				set(path, entry.getValue());
			}
		}
	}

	public String saveToString()
	{
		Map<String, Object> values = toMap();
		if(values.isEmpty())
		{
			return "";
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(values);
	}
}
