// Stand-in for the Bukkit API (stubs/, not the real server): the static entry to the running server.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit
{
	private static Server server;

	private Bukkit()
	{
	}

	public static void setServer(Server server)
	{
		Bukkit.server = server;
	}

	public static Logger getLogger()
	{
		return Logger.getLogger("Minecraft");
	}

	public static Player getPlayer(String name)
	{
		return server.getPlayer(name);
	}

	public static Collection<Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}

	/**
	 * This stub drops owner and title; Bukkit gives the inventory both.
	 */
	public static Inventory createInventory(Player owner, int size, String title)
	{
		return new Inventory(size);
	}
}
