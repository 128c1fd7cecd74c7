// Stand-in for the Bukkit API (stubs/, not the real server): numbered item slots.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory
{
	private final ItemStack[] items;

	public Inventory(int size)
	{
		items = new ItemStack[size];
	}

	/** Null for an empty slot or AIR. */
	public ItemStack getItem(int slot)
	{
		ItemStack item = items[slot];
		return item == null || item.getType() == Material.AIR ? null : item;
	}

	public void setItem(int slot, ItemStack item)
	{
		items[slot] = item;
	}
}
