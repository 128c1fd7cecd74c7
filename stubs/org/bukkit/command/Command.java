// Stand-in for the Bukkit API (stubs/, not the real server): a command named in plugin.yml.
package org.bukkit.command;

public class Command
{
}
