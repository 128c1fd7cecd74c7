// Stand-in for the Bukkit API (stubs/, not the real server): a plug-in's command and the executor bound to it.
package org.bukkit.command;

public class PluginCommand extends Command
{
	/**
	 * Null until set; Bukkit defaults to the owning plug-in.
	 */
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public CommandExecutor getExecutor()
	{
		return executor;
	}
}
