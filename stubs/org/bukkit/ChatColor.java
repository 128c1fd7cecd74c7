// Stand-in for the Bukkit API (stubs/, not the real server): the colour and format codes the plug-in uses.
package org.bukkit;

public enum ChatColor
{
	/**
	 * This stub has only these ten codes; Bukkit's ChatColor defines them all.
	 */
	DARK_GREEN('2'), DARK_AQUA('3'), GOLD('6'), BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), BOLD('l'), RESET('r');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789abcdefklmnor";
	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "" + COLOR_CHAR + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text)
	{
		char[] chars = text.toCharArray();
		for(int i = 0; i < chars.length - 1; i++)
		{
			if(chars[i] == altColorChar && CODES.indexOf(Character.toLowerCase(chars[i + 1])) >= 0)
			{
				chars[i] = COLOR_CHAR;
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
