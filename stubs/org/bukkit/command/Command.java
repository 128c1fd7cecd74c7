// Stand-in for the Bukkit API (stubs/, not the real server): a command named in plugin.yml.
package org.bukkit.command;

public class Command
{
	private final String name;

	protected Command(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
