package com.DorreLin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.player.PlayerItemHeldEvent;

public class Use
{
	/**
	 * Returns the list index after this scroll; im1 is the index on entry and single says whether
	 * listPositions stores one index or nine.
	 */
	public int use(String s, int previousSlot, int newSlot, PlayerItemHeldEvent e, final int im1, boolean single)
	{
		itemstore i = new itemstore();
		int im = im1;
		Boolean backward = false;
		if(!Boolean.parseBoolean(Main.changeMode.get(s)))
		{
			String g = null;

			// backward marks a scroll toward lower slots; the wrap from 0 to 8 counts as backward and
			// the wrap from 8 to 0 as forward.
			if(previousSlot < newSlot)
			{
				if((previousSlot == 0) && (newSlot == 8))
				{
					backward = true;
				}
				else
				{
					backward = false;
				}
			}
			else if((newSlot < previousSlot) && (previousSlot > newSlot))
			{
				if((previousSlot == 8) && (newSlot == 0))
				{
					backward = false;
				}
				else
				{
					backward = true;
				}
			}

			if(Main.activeLists.containsKey(s))
			{
				// activeLists holds "listName;isGlobal;mode"; mode true steps the list on every slot
				// change, false only when the hotbar wraps past its end.
				String item[] = Main.activeLists.get(s).split(";");
				Boolean swing = Boolean.parseBoolean(item[2]);
				Boolean globalList = Boolean.parseBoolean(item[1]);
				boolean Global = false;
				String g2 = "." + s;

				if(globalList)
				{
					g2 = ".Global";
				}
				if(!Main.Hsconfig.contains("List" + g2 + "." + item[0]))
				{
					// A missing list clears all of the player's scroll state, so the next scroll
					// starts fresh.
					Bukkit.getPlayer(s).sendMessage(ChatColor.GREEN + "[" + ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "DorreLin"
							+ ChatColor.GREEN + "] " + ChatColor.RED + item[0] + ChatColor.GOLD + " is corrupted / deleted or broken");
					Main.activeLists.remove(s);
					Main.changeMode.remove(s);
					Main.listPositions.remove(s);
				}
				else
				{
					String str = Main.Hsconfig.get("List" + g2 + "." + item[0]).toString();
					String[] strings = str.split(";");
					Global = false;
					String section = "Player";
					String playerPath = s;
					int last = strings.length - 1;
					if(!swing)
					{
						if(((previousSlot == 8) && (newSlot == 0)))
						{
							// Indices wrap both ways: stepping past the last entry returns to 0,
							// and stepping below 0 goes to the last entry.
							if(im < last)
							{
								im++;
							}
							else
							{
								im = 0;
							}
						}
						if(((previousSlot == 0) && (newSlot == 8)))
						{
							if(im > 0)
							{
								im--;
							}
							else
							{
								im = strings.length - 1;
							}
						}
					}
					if(swing)
					{
						if(!backward)
						{
							if(im < last)
							{
								im++;
							}
							else
							{
								im = 0;
							}
						}
						if(backward)
						{
							if(im > 0)
							{
								im--;
							}
							else
							{
								im = strings.length - 1;
							}
						}
					}

					g = strings[im];

					// An entry containing "-g" names a global inventory; the part before the first
					// '-' is the name, looked up with no player segment.
					if(g.contains("-g"))
					{
						playerPath = "";
						String[] gg = g.split("-");
						section = "Global";
						g = gg[0];
						Global = true;
					}

					if(Main.Hsconfig.contains(section + "." + playerPath + "." + g))
					{
						if(Main.changeMode.containsKey(s))
						{
							// While sneaking, the slot change is cancelled, so the scroll swaps
							// items and the held slot stays where it was.
							if(Bukkit.getPlayer(s).isSneaking())
							{
								if(im1 != im)
								{
									if(!single)
									{
										if(!swing)
										{
											i.load2(s, g + "", true, Global, true, e.getPreviousSlot());
										}
										else
										{
											i.load2(s, g + "", true, Global, true, e.getPreviousSlot());
										}
									}
									else
									{
										if(!swing)
										{
											i.load2(s, g + "", true, Global, false, 0);
										}
										else
										{
											i.load2(s, g + "", true, Global, false, 0);
										}
									}
									// changeMode is set to "true" after a sneaking swap, which stops
									// the client's echo of the cancelled slot change from stepping.
									Main.changeMode.put(s, "true");
								}
								e.setCancelled(true);
							}
						}

						else
						{
							if(!swing)
							{
								if(im1 != im)
								{
									i.load2(s, g + "", true, Global, false, 0);
								}
							}
							else
							{
								i.load2(s, g + "", true, Global, false, 1);
							}
						}
					}
					else
					{
						Bukkit.getPlayer(s).sendMessage(ChatColor.GREEN + "[" + ChatColor.BLUE.toString() + ChatColor.BOLD.toString()
								+ "DorreLin" + ChatColor.GREEN + "] " + ChatColor.RED + g + ChatColor.GOLD + " is corrupted / deleted or broken");
						Main.activeLists.remove(s);
						Main.changeMode.remove(s);
						Main.listPositions.remove(s);
					}
				}
			}
		}
		else
		{
			if(Bukkit.getPlayer(s).isSneaking())
			{
				e.setCancelled(true);
			}
			// While changeMode reads "true" this is that echo: it is cancelled, and changeMode is put back into
			// the "false" state.
			Main.changeMode.put(s, "false");
		}
		return im;
	}
}
