// Stand-in for the Bukkit API (stubs/, not the real server): an RGB colour, as leather armour holds it.
package org.bukkit;

public final class Color
{
	private final int rgb;

	private Color(int rgb)
	{
		this.rgb = rgb;
	}

	/**
	 * Any int is kept here; Bukkit throws for values above 0xFFFFFF.
	 */
	public static Color fromRGB(int rgb)
	{
		return new Color(rgb);
	}

	public int asRGB()
	{
		return rgb;
	}
}
