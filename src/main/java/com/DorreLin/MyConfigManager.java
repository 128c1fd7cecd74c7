package com.DorreLin;

import java.io.File;

/**
 * Hands out the configuration files in the plugin's data folder
 */
public class MyConfigManager
{
	private Main plugin;

	public MyConfigManager(Main plugin)
	{
		this.plugin = plugin;
	}

	/**
	 * The file is created with the header lines as comments when it is missing.
	 */
	public MyConfig getNewConfig(String fileName, String[] header)
	{
		File file = new File(plugin.getDataFolder(), fileName);
		MyConfig config = new MyConfig(file, header);
		// Only a missing file is written, so existing contents survive; the folder is made first
		// so the write has a place to go.
		if(!file.exists())
		{
			plugin.getDataFolder().mkdirs();
			config.saveConfig();
		}
		return config;
	}
}
