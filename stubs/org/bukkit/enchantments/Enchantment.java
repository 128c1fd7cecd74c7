// Stand-in for the Bukkit API (stubs/, not the real server): a few enchantments, found by name.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment
{
	private static final Map<String, Enchantment> BY_NAME = new HashMap<String, Enchantment>();

	static
	{
		// Only these names resolve; Bukkit knows every enchantment.
		for(String name : new String[]{"PROTECTION_ENVIRONMENTAL", "DAMAGE_ALL", "KNOCKBACK", "FIRE_ASPECT", "DIG_SPEED", "DURABILITY",
				"LOOT_BONUS_BLOCKS", "ARROW_DAMAGE", "ARROW_INFINITE"})
		{
			BY_NAME.put(name, new Enchantment(name));
		}
	}

	private final String name;

	private Enchantment(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public static Enchantment getByName(String name)
	{
		return BY_NAME.get(name);
	}

	@Override
	public String toString()
	{
		return name;
	}
}
