// Stand-in for the Bukkit API (stubs/, not the real server): the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
	private Server server;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** What the server does when it loads the plug-in: its data folder and its commands from plugin.yml. */
	public void init(Server server, File dataFolder, Collection<?> commandNames)
	{
		this.server = server;
		this.dataFolder = dataFolder;
		for(Object name : commandNames)
		{
			commands.put(name.toString().toLowerCase(), new PluginCommand());
		}
	}

	public Server getServer()
	{
		return server;
	}

	public File getDataFolder()
	{
		return dataFolder;
	}

	/** The command of this name in plugin.yml, whatever its case; null if none. */
	public PluginCommand getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public void onEnable()
	{
	}
}
