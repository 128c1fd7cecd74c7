// Stand-in for the Bukkit API (stubs/, not the real server): an event of one player, which a handler may
// cancel.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent
{
	private final Player player;
	/**
	 * Every event here cancels; in Bukkit only Cancellable ones do.
	 */
	private boolean cancelled;

	public PlayerEvent(Player player)
	{
		this.player = player;
	}

	public Player getPlayer()
	{
		return player;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
