// Stand-in for the Bukkit API (stubs/, not the real server): the players online and the plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server
{
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers()
	{
		return new ArrayList<Player>(players.values());
	}

	/**
	 * Exact name only; Bukkit also matches prefixes.
	 */
	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	public void addPlayer(Player player)
	{
		players.put(player.getName().toLowerCase(), player);
	}

	public void removePlayer(String name)
	{
		players.remove(name.toLowerCase());
	}
}
