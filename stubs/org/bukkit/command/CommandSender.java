// Stand-in for the Bukkit API (stubs/, not the real server): a player or the console.
package org.bukkit.command;

public interface CommandSender
{
	String getName();

	boolean isOp();

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
