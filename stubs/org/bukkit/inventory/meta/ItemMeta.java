// Stand-in for the Bukkit API (stubs/, not the real server): an item's display name, lore and enchantments.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/**
 * Holds an item's name, lore and enchantments, copying lists and maps in and out.
 */
public class ItemMeta implements Cloneable
{
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}

	public List<String> getLore()
	{
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore)
	{
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public Map<Enchantment, Integer> getEnchants()
	{
		return new LinkedHashMap<Enchantment, Integer>(enchants);
	}

	/**
	 * Always stores and returns true, ignoring the flag, unlike Bukkit, which refuses an
	 * out-of-range level.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction)
	{
		enchants.put(enchantment, level);
		return true;
	}

	@Override
	public ItemMeta clone()
	{
		try
		{
			ItemMeta meta = (ItemMeta) super.clone();
			meta.enchants = getEnchants();
			return meta;
		}
		catch(CloneNotSupportedException e)
		{
			throw new AssertionError(e);
		}
	}
}
