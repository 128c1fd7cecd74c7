package com.DorreLin;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	Use use = new Use();
	private Main m = this;
	Logger mypluginlogger = Bukkit.getLogger();
	MyConfigManager manager;
	static MyConfig Hsconfig;
	static HashMap<String, String> saveQuestions = new HashMap<String, String>();
	static HashMap<String, String> activeLists = new HashMap<String, String>();
	static HashMap<String, String> changeMode = new HashMap<String, String>();
	static HashMap<String, String> copyQuestions = new HashMap<String, String>();
	static HashMap<String , String> listPositions = new HashMap<String, String>();
	itemstore is;

	String removeCharAt(String s, int pos)
	{
		StringBuffer buf = new StringBuffer(s.length() - 1);
		buf.append(s.substring(0, pos)).append(s.substring(pos + 1));
		return buf.toString();
	}

	public void onEnable()
	{
		getCommand("Hs").setExecutor(new commands(this));
		getCommand("dorrelin").setExecutor(new commands(this));
		m = this;
		getServer().getPluginManager().registerEvents(this, this);

		manager = new MyConfigManager(this);
		Hsconfig = manager.getNewConfig("DorreLin.yml", new String[]{"this is the DorreLin's file", "super cool plugin by SampleDev"});
		onload m = new onload();
		m.onload(this);
		m = null;
	}


	@EventHandler
	public void login(PlayerLoginEvent e)
	{
		onjoin m = new onjoin();
		m.onjoin(e.getPlayer(), this);
		m = null;
	}


	@EventHandler
	public void hotchange(PlayerItemHeldEvent e)
	{
		int im = 0;
		boolean single = false;
		int slot = e.getPlayer().getInventory().getHeldItemSlot();

		// listPositions holds the current position in the list of a player in use or change mode, either one
		// index or nine indices joined by ";" (one per hotbar slot). changeMode is set in change mode only:
		// "false" while scrolling, "true" right after a swap, until the client's echo of the
		// cancelled slot change.
		if(listPositions.containsKey(e.getPlayer().getName()))
		{
			if(!changeMode.containsKey(e.getPlayer().getName()) || changeMode.get(e.getPlayer().getName()).equalsIgnoreCase("false"))
			{
				if(listPositions.get(e.getPlayer().getName()).contains(";"))
				{
					String item5[] = listPositions.get(e.getPlayer().getName()).split(";");
					// Picks the index stored for the slot the player holds now, so a ";" value
					// must have at least nine parts or slot 8 throws.
					im = Integer.parseInt(item5[slot]);
					item5 = null;
				}
				else
				{
					im = Integer.parseInt(listPositions.get(e.getPlayer().getName()));
					single = true;
				}
			}
		}

		if(activeLists.containsKey(e.getPlayer().getName()))
		{
			// The index is read before use() and written back after it, so use() works from the
			// saved position and returns the new one.
			im = use.use(e.getPlayer().getName(), e.getPreviousSlot(), e.getNewSlot(), e, im, single);
		}

		// In change mode the position moves only with a swap; turning the wheel without sneaking
		// leaves it.
		if(listPositions.containsKey(e.getPlayer().getName()))
		{
			if(!changeMode.containsKey(e.getPlayer().getName()) || changeMode.get(e.getPlayer().getName()).equalsIgnoreCase("true"))
			{
				if(listPositions.get(e.getPlayer().getName()).contains(";"))
				{
					String item5[] = listPositions.get(e.getPlayer().getName()).split(";");
					item5[slot] = im + "";
					// Always rebuilds exactly nine entries, 0 to 8, whatever the split produced.
					listPositions.put(e.getPlayer().getName(), item5[0] + ";" + item5[1] + ";" + item5[2] + ";" + item5[3] + ";" + item5[4] + ";" + item5[5] + ";" + item5[6] + ";" + item5[7] + ";" + item5[8]);
				}
				else
				{
					listPositions.put(e.getPlayer().getName(), im + "");
				}
			}
		}
	}


	@EventHandler
	public void desc(PlayerCommandPreprocessEvent e)
	{
		premessages m2 = new premessages();
		m2.premessages(e, getDataFolder() + "", this.m);
		m2 = null;
	}


	// Finds the next unused number for the trailing number of the given key
	public String getlastno(String s)
	{
		String postfix = "";
		boolean work = true;
		int i = 1;
		int g = 0;
		// Grows the suffix one character at a time while it stays all digits; g ends as the
		// longest numeric tail, e.g. "List.kit12" gives 12.
		while(i < s.length() && s.substring(s.length() - i).matches("\\d+"))
		{
			if(Long.parseLong(s.substring(s.length() - i)) >= Integer.MAX_VALUE)
			{
				return "0";
			}

			g = Integer.parseInt(s.substring(s.length() - i));

			i++;
		}

		int digits = i - 1;
		i = 1;

		// postfix becomes whatever follows the last '.', e.g. "kit12" for "List.kit12".
		while(i < s.length())
		{
			if(s.substring(s.length() - i).startsWith("."))
			{
				postfix = s.substring(s.length() - (i - 1));
				break;
			}
			i++;
		}

		// Strips the digits, then counts up until "stem + g" is not yet in the config;
		// "List.kit12" with kit13 free gives g = 13.
		s = s.substring(0, s.length() - digits);
		while(work)
		{
			if(g >= Integer.MAX_VALUE)
			{
				return "0";
			}
			else
			{
				g++;
			}
			work = Hsconfig.contains(s + g);
		}

		if(digits > 0)
		{
			// Drops the name's own number, then appends the new number: "kit12" with 13 becomes
			// "kit13", "kit9" with 10 becomes "kit10".
			postfix = postfix.substring(0, postfix.length() - digits);
		}
		return postfix + g;
	}
}
