// Stand-in for the Bukkit API (stubs/, not the real server): a few item types, enough to fill a hotbar.
package org.bukkit;

public enum Material
{
	AIR, STONE, DIRT, COBBLESTONE, TORCH, APPLE, BREAD, ARROW, BOW, IRON_SWORD, DIAMOND_SWORD, DIAMOND_PICKAXE,
	LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS;

	public static Material getMaterial(String name)
	{
		try
		{
			return valueOf(name);
		}
		catch(IllegalArgumentException e)
		{
			return null;
		}
	}
}
