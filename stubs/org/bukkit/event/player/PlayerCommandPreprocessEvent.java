// Stand-in for the Bukkit API (stubs/, not the real server): a player's chat command, before it is run.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent
{
	/**
	 * Final here; Bukkit lets handlers rewrite it with setMessage.
	 */
	private final String message;

	public PlayerCommandPreprocessEvent(Player player, String message)
	{
		super(player);
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}
}
