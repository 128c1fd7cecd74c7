package com.DorreLin;

import java.io.File;

import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.YamlConfiguration;

public class change
{
	/**
	 * A "from;to" value in s overrides hs1 as the source; a value without ";" is used only as the
	 * target name. A copy keeps the target's own Uid; a move carries the source's.
	 */
	public void change(String hs1, boolean ll, boolean b, String s, String folder)
	{
		String[] hs = s.split(";");
		String Global = "Player.";
		s = "";
		if(ll)
		{
			Global = "List.";
		}
		if(hs != null && hs.length == 2)
		{
			hs1 = hs[0];
			s = hs[1];
		}
		else
		{
			s = hs[0];
		}
		Object uid = Main.Hsconfig.get(Global + s + ".Uid");
		if(b)
		{
			// If b is set, the target is wiped before copying, so nothing is left over from the
			// old entry.
			Main.Hsconfig.removeKey(Global + s);
		}
		if(!Main.Hsconfig.contains(Global + s))
		{
			Main.Hsconfig.createSection(Global + s);
		}


		for(String key: Main.Hsconfig.getConfigurationSection(Global + hs1).getKeys(true))
		{
			Object object = Main.Hsconfig.get(Global + hs1 + "." + key);
			// Nested sections are copied only under "List."; under "Player." just leaf values are
			// copied.
			if(!(object instanceof MemorySection))
			{
				Main.Hsconfig.set(Global + s + "." + key, object);
			}
			else
			{
				if(Global.equals("List."))
				{
					Main.Hsconfig.set(Global + s + "." + key, object);

				}
			}
		}
		if(hs.length == 2 && !ll)
		{
			Main.Hsconfig.set(Global + s + ".Uid", uid);
		}

		Main.Hsconfig.saveConfig();
		File configFile = new File(folder + "/" + "DorreLin.yml");
		YamlConfiguration.loadConfiguration(configFile);
	}
}
