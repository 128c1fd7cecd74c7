// Stand-in for the Bukkit API (stubs/, not the real server): a player logs in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent
{
	public PlayerLoginEvent(Player player)
	{
		super(player);
	}
}
