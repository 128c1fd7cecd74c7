// Stand-in for the Bukkit API (stubs/, not the real server): the meta of leather armour, with its colour.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta
{
	/** Undyed leather's brown. */
	private Color color = Color.fromRGB(0xA06540);

	public Color getColor()
	{
		return color;
	}

	/**
	 * Null is stored here; Bukkit resets to the default brown.
	 */
	public void setColor(Color color)
	{
		this.color = color;
	}
}
