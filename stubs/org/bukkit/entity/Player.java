// Stand-in for the Bukkit API (stubs/, not the real server): an online player. Each message it gets is
// printed as "[NAME] text", colour codes stripped.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender
{
	private final String name;
	private final UUID uuid;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Set<String> permissions = new HashSet<String>();
	private boolean op;
	private boolean sneaking;

	public Player(String name, UUID uuid, PrintStream out)
	{
		this.name = name;
		this.uuid = uuid;
		this.out = out;
	}

	@Override
	public String getName()
	{
		return name;
	}

	public UUID getUniqueId()
	{
		return uuid;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public boolean isSneaking()
	{
		return sneaking;
	}

	public void setSneaking(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	@Override
	public boolean isOp()
	{
		return op;
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	/** True for an op, or for a permission granted to this player; names are not case-sensitive. */
	@Override
	public boolean hasPermission(String permission)
	{
		// Ops pass every check here; Bukkit withholds permissions defaulting to false even from
		// ops.
		return op || permissions.contains(permission.toLowerCase());
	}

	public void addPermission(String permission)
	{
		permissions.add(permission.toLowerCase());
	}

	@Override
	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message.replaceAll(ChatColor.COLOR_CHAR + ".", ""));
	}
}
