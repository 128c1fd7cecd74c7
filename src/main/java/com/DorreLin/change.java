package com.DorreLin;

import java.io.File;

import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.YamlConfiguration;

public class change
{
	/**
	 * A "from;to" value in s overrides the source name; a value without ";" is used only as the
	 * target name. A copy keeps the target's own Uid; a move carries the source's.
	 */
	public void change(String source, boolean list, boolean wipe, String s, String folder)
	{
		String[] hs = s.split(";");
		String section = "Player.";
		s = "";
		if(list)
		{
			section = "List.";
		}
		if(hs != null && hs.length == 2)
		{
			source = hs[0];
			s = hs[1];
		}
		else
		{
			s = hs[0];
		}
		Object uid = Main.Hsconfig.get(section + s + ".Uid");
		if(wipe)
		{
			// If wipe is set, the target is wiped before copying, so nothing is left over from the
			// old entry.
			Main.Hsconfig.removeKey(section + s);
		}
		if(!Main.Hsconfig.contains(section + s))
		{
			Main.Hsconfig.createSection(section + s);
		}


		for(String key: Main.Hsconfig.getConfigurationSection(section + source).getKeys(true))
		{
			Object object = Main.Hsconfig.get(section + source + "." + key);
			// Nested sections are copied only under "List."; under "Player." just leaf values are
			// copied.
			if(!(object instanceof MemorySection))
			{
				Main.Hsconfig.set(section + s + "." + key, object);
			}
			else
			{
				if(section.equals("List."))
				{
					Main.Hsconfig.set(section + s + "." + key, object);

				}
			}
		}
		if(hs.length == 2 && !list)
		{
			Main.Hsconfig.set(section + s + ".Uid", uid);
		}

		Main.Hsconfig.saveConfig();
		File configFile = new File(folder + "/" + "DorreLin.yml");
		YamlConfiguration.loadConfiguration(configFile);
	}
}
