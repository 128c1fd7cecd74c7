/*
 * Saves the item in one inventory slot to the shared Main.Hsconfig and rebuilds saved items onto a
 * player's hotbar. itemstore writes each attribute as a string under a key ending in the slot
 * number, with the item's colour codes turned from § to &. load2 reads an entry back from
 * Player.<player>.<name>, or from Global.<name> when global is set, turning & back into colour
 * codes, and places the rebuilt items into hotbar slots 0 to 8. setMeta puts a display name and
 * lore on an existing stack.
 */
package com.DorreLin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class itemstore
{
	int i = 1;

	/**
	 * Stores Name (the material), Data (durability), Amount and, when present, Displayname under
	 * location + g + name + "." + slot, so slot 3 gives keys ending in ".3.Name", ".3.Data" and so
	 * on; the config is saved at the end.
	 */
	public void itemstore(String location, String g, String name, int slot, Player player)
	{
		ItemStack m = player.getInventory().getItem(slot);
		String name2 = m.getItemMeta().getDisplayName();
		String data = m.getDurability() + "";

		Main.Hsconfig.set(location + g + name + "." + slot + "." + "Name", m.getType() + "");
		Main.Hsconfig.set(location + g + name + "." + slot + "." + "Data", data);

		if(name2 != null)
		{
			Main.Hsconfig.set(location + g + name + "." + slot + "." + "Displayname", name2.replaceAll("§", ("&")));
		}

		Main.Hsconfig.set(location + g + name + "." + slot + "." + "Amount", m.getAmount() + "");
		List<String> list = m.getItemMeta().getLore();

		Map<Enchantment, Integer> enchantments = m.getItemMeta().getEnchants();
		Material material = m.getType();
		int amount = m.getAmount();
		int i = 1;
		// Lore lines are numbered from Lore_1 with no gaps, which lets load2 read them back until
		// the first missing number.
		if(list != null)
		{
			for(String string : list)
			{
				string = string.replaceAll("§", ("&"));
				Main.Hsconfig.set(location + g + name + "." + slot + "." + "Lore_" + i, string);
				i++;
			}
		}

		ItemStack item = new ItemStack(material, amount);
		ItemMeta im = item.getItemMeta();
		im.setLore(list);
		im.setDisplayName(name2);
		item.setItemMeta(im);

		i = 1;

		// Each enchantment is written as "NAME;level", for example "DURABILITY;3" under
		// Enchantment_1. A leather colour is stored as a single RGB integer.
		if(enchantments != null)
		{
			for(Map.Entry<Enchantment, Integer> entry : enchantments.entrySet())
			{
				Main.Hsconfig.set(location + g + name + "." + slot + "." + "Enchantment_" + i, entry.getKey().getName() + ";" + entry.getValue());
				i++;
			}

			if(m.getItemMeta() instanceof LeatherArmorMeta)
			{
				LeatherArmorMeta lam = (LeatherArmorMeta) m.getItemMeta();

				int rgb = lam.getColor().asRGB();

				Main.Hsconfig.set(location + g + name + "." + slot + "." + "Color", rgb + "");
			}
		}

		Main.Hsconfig.saveConfig();
		Bukkit.createInventory(player, 9, name);
	}

	/**
	 * alt clears slots with no saved item. single limits the load to the one hotbar slot singlee,
	 * otherwise all nine slots are rebuilt.
	 */
	public void load2(String s, String name, boolean alt, boolean global, boolean single, int singlee)
	{
		String ls = s;
		String g = "Player";
		s = "." + s;
		if(global)
		{
			g = "Global";
			s = "";
		}


		if(Main.Hsconfig.contains(g + s + "." + name))
		{
			// An entry whose Invno reads "e", in any case, is left unloaded.
			if(!(Main.Hsconfig.get(g + s + "." + name + "." + "Invno") + "").equalsIgnoreCase("e"))
			{
				Set<String> set = Main.Hsconfig.getConfigurationSection(g + s + "." + name).getKeys(false);
				List<String> list = new ArrayList<String>(set);

				// In single mode, i is set to 8 so that ++i ends the loop after one pass, and ii
				// becomes singlee. For example, singlee 4 loads only slot 4.
				for(int i = 0; 9 > i; ++i)
				{
					int ii = i;
					if(single)
					{
						i = 8;
						ii = singlee;
					}
					if(list.contains(ii + ""))
					{
						String type = Main.Hsconfig.getString(g + s + "." + name + "." + ii + "." + "Name");

						ItemStack l = new ItemStack(Material.getMaterial(type));

						ItemMeta im = l.getItemMeta();

						if(Main.Hsconfig.contains("." + g + s + "." + name + "." + ii + "." + "Displayname"))
						{
							String displayname = Main.Hsconfig.get(g + s + "." + name + "." + ii + "." + "Displayname") + "";
							displayname = ChatColor.translateAlternateColorCodes('&', displayname);
							im.setDisplayName(displayname);
						}

						int in = 1;
						// Reads Enchantment_1, Enchantment_2, … until the first missing number.
						// The in > 0 test stops the loop if the counter overflows.
						while(in > 0 && Main.Hsconfig.contains("." + g + s + "." + name + "." + ii + "." + "Enchantment_" + in))
						{
							String ench = Main.Hsconfig.get(g + s + "." + name + "." + ii + "." + "Enchantment_" + in) + "";
							String[] encharr = ench.split(";");
							
							im.addEnchant(Enchantment.getByName(encharr[0]), Integer.parseInt(encharr[1] + ""), true);
							
							in++;
						}

						List<String> lore22 = new ArrayList<String>();

						int inn = 1;
						while(inn > 0 && Main.Hsconfig.contains("." + g + s + "." + name + "." + ii + "." + "Lore_" + inn))
						{
							String lore = Main.Hsconfig.get(g + s + "." + name + "." + ii + "." + "Lore_" + inn) + "";
							lore = ChatColor.translateAlternateColorCodes('&', lore);
							lore22.add(lore);
							inn++;
						}

						im.setLore(lore22);


						if(Main.Hsconfig.contains("." + g + s + "." + name + "." + ii + "." + "Data"))
						{
							// Data is stored as text and cast to short, the type durability takes.
							l.setDurability((short) Integer.parseInt(Main.Hsconfig.get(g + s + "." + name + "." + ii + "." + "Data") + ""));
						}

						if(Main.Hsconfig.contains("." + g + s + "." + name + "." + ii + "." + "Color"))
						{
							if(im instanceof LeatherArmorMeta)
							{
								LeatherArmorMeta l2 = ((LeatherArmorMeta) im);
								l2.setColor(Color.fromRGB(Integer.parseInt(Main.Hsconfig.get(g + s + "." + name + "." + ii + "." + "Color") + "")));
							}
						}

						l.setAmount(Integer.parseInt(Main.Hsconfig.get(g + s + "." + name + "." + ii + "." + "Amount") + ""));

						l.setItemMeta(im);

						Bukkit.getPlayer(ls).getInventory().setItem(ii, l);

					}
					else
					{
						// When alt is set, a slot with no saved item is set to AIR, so nothing
						// from the previous page stays in that slot.
						if(alt)
						{
							ItemStack l = new ItemStack(Material.AIR);
							Bukkit.getPlayer(ls).getInventory().setItem(ii, l);
						}
					}

				}
			}
		}
		else
		{
			Bukkit.getPlayer(ls).sendMessage(ChatColor.GREEN + "[" + ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "DorreLin"
					+ ChatColor.GREEN + "] " + ChatColor.RED + name + ChatColor.GOLD + " is deleted or corrupted");
		}
	}


	public static void itemload(Player p, int i, String name, String g, String string)
	{

	}

	/**
	 * Returns null for a null or AIR stack, or when both name and lore are null. Otherwise it
	 * changes the given stack and returns that same stack.
	 */
	public ItemStack setMeta(ItemStack im, String name, List<String> lore)
	{
		if(im == null || im.getType() == Material.AIR || (name == null && lore == null))
		{
			return null;
		}

		ItemMeta meta = im.getItemMeta();

		if(name != null)
		{
			meta.setDisplayName(name);
		}
		if(lore != null)
		{
			meta.setLore(lore);
		}
		im.setItemMeta(meta);

		return im;
	}
}
