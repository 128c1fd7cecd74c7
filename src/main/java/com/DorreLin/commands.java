/*
 * Handles the /dorrelin and /hs chat commands: the single onCommand method gates the sender,
 * selects a subcommand from args[0] or one of its aliases, checks that subcommand's flags, names
 * and permissions, then reads or writes paths in the shared Hsconfig store and the static
 * per-player maps imported from Main. Stored paths follow layouts such as
 * "Player.<name>.<hotbar>", "Global.<hotbar>" and "List.<owner>.<list>", where a list value is a
 * ";"-joined string of hotbar names and an Owner value is a ";"-joined string of lower-cased
 * player names. Hotbars are applied through itemstore.load2, saved through saveuse and copied
 * through change. When Save or Copy would overwrite existing data, questions asks the player first
 * and the pending choice is parked in saveQuestions or copyQuestions. Activating a list records
 * the player's state in activeLists, listPositions and, for change mode, changeMode; the
 * toggle-off paths clear all three together.
 */
package com.DorreLin;

import static com.DorreLin.Main.saveQuestions;
import static com.DorreLin.Main.activeLists;
import static com.DorreLin.Main.changeMode;
import static com.DorreLin.Main.copyQuestions;
import static com.DorreLin.Main.listPositions;
import static com.DorreLin.Main.Hsconfig;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The itemstore and saveuse helpers are created once per instance and reused by every command this
 * instance handles, so any state they keep lives across calls.
 */
public class commands implements CommandExecutor{
    itemstore ims = new itemstore();
    int tv = 0;
    int kj = 0;
    String dir = "Player";
    /**
     * Plugin reference used for the removeCharAt and getlastno helpers, the data folder path
     * handed to change, and as the argument to onload during reload.
     */
    private Main main;
    private saveuse save;
    /**
     * Keeps the plugin and builds the one saveuse that the Save command uses for new hotbars.
     */
    public commands(Main plugin) {
    	main = plugin;
    	save = new saveuse();
    }
    /**
     * Chat prefix put in front of status and error replies; the "Usage:/Purpose:/Args:" help
     * blocks are sent without it.
     */
    String tag = ChatColor.GREEN + "[" + ChatColor.BLUE.toString() + ChatColor.BOLD.toString() + "DorreLin" + ChatColor.GREEN + "] ";
	/**
	 * Returns false on nearly every handled path; under Bukkit's CommandExecutor contract a false
	 * return makes the server also show the command's usage text from plugin.yml after the
	 * plugin's own replies. Only the console rejection returns true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Rejects the sender only when all three hold: not an operator, lacking "Dorrelin.*", and
		// holding "Dorrelin.Disabled". A player without the Disabled node passes, and so does an
		// operator or a holder of "Dorrelin.*" even if Disabled is also granted.
		if (!sender.isOp() && !sender.hasPermission("Dorrelin.*") && sender.hasPermission("Dorrelin.Disabled")) {
			sender.sendMessage(tag + ChatColor.RED + "You don't have permissions to use this command");
			return false;
		}
		// Matches any single character outside ASCII letters and digits; each name check calls
		// find(), so one such character anywhere rejects the name, e.g. "kit_1" or "kit.1" fails
		// while "Kit1" passes.
		Pattern p = Pattern.compile("[^a-zA-Z0-9]");
		// Runs after the permission gate, so the console gets this reply only if it was not
		// already stopped there; every later branch casts or treats the sender as a Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(tag + ChatColor.RED + "Only players may do this");
			return true;
		}
		 
		// Bullet prefix prepended to each entry line of the help, guide and info pages.
		String Pre = ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + "\u25A0";
		
		// Subcommand dispatch for both aliases. A label other than these two, or an args[0] that
		// no branch below matches, falls through to the Stats check after this block, which
		// answers "Unknown command!" for anything that is not Stats.
		if (label.equalsIgnoreCase("dorrelin") || label.equalsIgnoreCase("hs")) {
			//info
			if (args.length == 0 || args[0].equalsIgnoreCase("?") || args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("i") || args[0].equalsIgnoreCase("h")) {
				// Checked before the "?" test below, so "/hs ? ?" and "/hs info ?" both show the
				// help for Info itself rather than for the main command.
				if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
					sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Info " + ChatColor.YELLOW + "<name>");
					sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Shows help about commands");
					sender.sendMessage(ChatColor.GREEN + "Shortcuts: " + ChatColor.GOLD + "Info , Help , I , H");
					return false;
				}
				// Single "?" (or "?" followed by something other than a second "?") shows the help
				// for the main command.
				if (args.length > 0 && args[0].equalsIgnoreCase("?")) {
					sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin " + ChatColor.YELLOW +  "<command>");
					sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Main command for DorreLin plugin");
					sender.sendMessage(ChatColor.GREEN + "Shortcuts: " + ChatColor.GOLD + "DorreLin , HS");
					return false;
				}
				
				// A bare "/hs info" (one argument) or more than two arguments prints the page
				// usage; only the no-argument form reaches page 1 without a page number.
				if (args.length > 2 || args.length == 1) {
					sender.sendMessage(tag + ChatColor.RED + "/DorreLin info " + ChatColor.YELLOW + "<pagenumber>");
					sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Info ?");
					return false;
				}
				// The && binds tighter than ||, so this is "no arguments" or "exactly two
				// arguments with page 1".
				if (args.length == 0 || (args.length == 2) && args[1].equalsIgnoreCase("1")) {
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.GREEN + "                Welcome to the " + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(Pre + ChatColor.GOLD + "For more info about a command " + ChatColor.RED + "/DorreLin <command> ?");
					sender.sendMessage(Pre + ChatColor.RED + "/hs Save " + ChatColor.YELLOW + "<name>" + ChatColor.BLUE + " ---------------- " + ChatColor.GOLD + "Saves current hotbar");
					sender.sendMessage(Pre + ChatColor.RED + "/hs Load " + ChatColor.YELLOW + "<name>" + ChatColor.BLUE + "  ---------------- " + ChatColor.GOLD +  "Loads current hotbar");
					sender.sendMessage(Pre + ChatColor.RED + "/hs NewList " + ChatColor.YELLOW + "<listname>" + ChatColor.LIGHT_PURPLE + " [-g]" + ChatColor.BLUE + " -------- " + ChatColor.GOLD + "Creates a new list ");
					sender.sendMessage(Pre + ChatColor.RED + "/hs Use " + ChatColor.YELLOW + "<name>" + ChatColor.LIGHT_PURPLE + " [-g]" + ChatColor.BLUE + " ------------- " + ChatColor.GOLD + "Starts using the list");
					sender.sendMessage(Pre + ChatColor.GOLD + "For more: " + ChatColor.RED + "/hs Info 2");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					
					return false;
				}
				
				else if (args.length == 2) {
					if (args[1].equalsIgnoreCase("2")) {
						sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "                DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin Help Page : " + ChatColor.RED.toString() + ChatColor.BOLD.toString() + "2");
						sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						sender.sendMessage(Pre + ChatColor.GOLD + "For more info about a command " + ChatColor.RED + "/hs <command> ?");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Add " + ChatColor.YELLOW + "<name>" + ChatColor.LIGHT_PURPLE + " [-g] "  + ChatColor.YELLOW + "<1> <2>" + ChatColor.BLUE + " ---------- " + ChatColor.GOLD  + "Adds hotbars to list");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Replace " + ChatColor.YELLOW + "<name>" + ChatColor.LIGHT_PURPLE + " [-g] "  + ChatColor.YELLOW + "<1> <2>" + ChatColor.BLUE + " ------- " + ChatColor.GOLD  + "Replaces the list");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Delete " + ChatColor.YELLOW + "<-all/hotbar> " + ChatColor.LIGHT_PURPLE + "[-g/player]" + ChatColor.BLUE + " --- " + ChatColor.GOLD + "Deletes hotbar(s)");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Change " + ChatColor.YELLOW + "<name>" + ChatColor.LIGHT_PURPLE + " [-g]" + ChatColor.BLUE + " --- " + ChatColor.GOLD + "Starts using list in change mode");
						sender.sendMessage(Pre +  ChatColor.GOLD + "For more: " + ChatColor.RED + "/hs Info 3");
						sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						
						return false;
					}
					else if (args[1].equalsIgnoreCase("3")) {
						sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "                DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin Help Page : " + ChatColor.RED.toString() + ChatColor.BOLD.toString() + "3");
						sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						sender.sendMessage(Pre + ChatColor.GOLD + "For more info about a command " + ChatColor.RED + "/hs <command> ?");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Info" + ChatColor.BLUE + " -------------- " + ChatColor.GOLD + "Shows help about commands");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Guide" + ChatColor.BLUE + " ------------- " + ChatColor.GOLD + "Shows How to use guide");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Tips" + ChatColor.BLUE + " -------------- " + ChatColor.GOLD + "Gives some tips about Dorrelin");
						sender.sendMessage(Pre + ChatColor.RED + "/hs DeleteList " + ChatColor.YELLOW + "<-all/list> " + ChatColor.LIGHT_PURPLE + "[-g/player]" + ChatColor.BLUE + " --- " + ChatColor.GOLD + "Deletes list(s)");
						sender.sendMessage(Pre +  ChatColor.GOLD + "For More: " + ChatColor.RED + "/hs Info 4");
						sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						
						return false;
					}
					else if (args[1].equalsIgnoreCase("4")) {
						sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "                DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin Help Page : " + ChatColor.RED.toString() + ChatColor.BOLD.toString() + "4");
						sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						sender.sendMessage(Pre + ChatColor.GOLD + "For more info about a command " + ChatColor.RED + "/hs <command> ?");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Reload" + ChatColor.BLUE + " -------------- " + ChatColor.GOLD + "Reloads the config");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Stats" + ChatColor.BLUE + " --------------- " + ChatColor.GOLD + "Shows stats about DorreLin");
						sender.sendMessage(Pre + ChatColor.RED + "/hs Owner" + ChatColor.BLUE + " -------------- " + ChatColor.GOLD + "Lets you add & remove owners");
						sender.sendMessage(Pre + ChatColor.RED + "/hs QuickStartGuide " + ChatColor.BLUE + " -------------- " + ChatColor.GOLD + "Shows Quick start guide");
						sender.sendMessage(Pre +  ChatColor.GOLD + "For Less: " + ChatColor.RED + "/hs Info 3");
						sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
						
						return false;
					}
				}
			}
			else if (args[0].equalsIgnoreCase("nl") || args[0].equalsIgnoreCase("newlist")) {
				if (sender.hasPermission("Dorrelin.List.Newlist")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin NewList " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g]");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Creates a new empty list");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Creates the new list as global list");
						sender.sendMessage(ChatColor.GREEN + "Shortcuts: " + ChatColor.GOLD + "NewList , NL");
						return false;
					}
					// Accepts "/hs nl <name>" and "/hs nl <name> -g" only, i.e. two or three
					// arguments.
					if (args.length < 2 || args.length > 3) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin NewList " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g]");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin NewList ?");
						return false;
					}
					// Owner segment of the list path; starts as the sender's name and becomes
					// "Global" when -g is given and allowed.
					String mk = sender.getName();
					if (args.length == 3) {
						if (args.length > 2 && args[2].equalsIgnoreCase("-g")) {
							if (!sender.hasPermission("Dorrelin.List.Newlist.Global")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for creating " + ChatColor.GOLD + " Global Lists");
								return false;
							}
							mk = "Global";
						}
						
						else if (args.length > 2 && !args[2].equalsIgnoreCase("-g")) {
							sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(args[2], 0));
							return false;
						}
						
					}
					
					// Name validation happens after the flag handling, so a bad flag is reported
					// before a bad name.
					if (p.matcher(args[1]).find()) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please choose a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
						return false;
					}
					// Names of 1 to 32 characters pass; 33 or more are refused.
					if (args[1].length() < 33) {
						// Uniqueness is per owner segment, so "pvp" may exist both as
						// "List.Steve.pvp" and "List.Global.pvp".
						if (!Hsconfig.contains("List." + mk + "." + args[1])) {
							// TotalLists only grows here; the delete commands do not lower it,
							// which is what lets Stats compute deleted lists as TotalLists minus
							// the lists still present.
							Hsconfig.set("TotalLists", Hsconfig.getInt("TotalLists") + 1);
							// A new list is an empty section; Use and Change later recognise this
							// state by its string form beginning with "MemorySection[path=", and
							// Add replaces it with a plain string value.
							Hsconfig.createSection("List." + mk + "." + args[1]);
							
							// Only global lists get an Owner entry, which the Owner command
							// requires before it will add or remove owners.
							if (mk.equalsIgnoreCase("Global")) {
								Hsconfig.set("List." + mk + "." + args[1] + "." + "Owner", sender.getName().toLowerCase());
							}
							Hsconfig.saveConfig();
							sender.sendMessage(tag + ChatColor.RED + args[1] + ChatColor.GOLD + " has been created");
							return false;
						}
						else {
							sender.sendMessage(tag + ChatColor.RED + args[1] + ChatColor.GOLD + " Alredy exists");
							return false;
						}
					}
					else {
						sender.sendMessage(tag + ChatColor.RED + "Name lenght cant be longer than 32");
						return false;
					}
				}
				else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for creating" + ChatColor.GOLD + " New Lists");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("s") || args[0].equalsIgnoreCase("save")) {
				if (sender.hasPermission("Dorrelin.Bar.Save")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Save " + ChatColor.YELLOW +  "<hotbarname>" + ChatColor.LIGHT_PURPLE +  " [-g] [-h]");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Saves your current hotbar");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Saves your hotbar as a global hotbar");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-h] " + ChatColor.GOLD +  "Saves your hotbar without replacing empty slots");
						sender.sendMessage(ChatColor.GREEN + "Shortcuts: " + ChatColor.GOLD + "Save , S");
						return false;
					}
					// Accepts the name plus up to two flags, i.e. two to four arguments in total.
					if (args.length < 2 || args.length > 4) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Save " + ChatColor.YELLOW +  "<hotbarname>" + ChatColor.LIGHT_PURPLE +  " [-g] [-h]");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Save ?");
						return false;
					}
					// Any token starting with "-" other than -h or -g stops the command; args[0]
					// is the subcommand word and does not start with "-" on this path.
					for (String s : args) {
						if (s.startsWith("-") && !s.equalsIgnoreCase("-h") && !s.equalsIgnoreCase("-g")) {
							sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(s, 0));
							return false;
						}
					}
					// kl2 and q build the hotbar path: a player save uses q="Player",
					// kl2=".Steve", giving "Player.Steve.kit1"; with -g they become "Global" and
					// "", giving "Global.kit1".
					String kl2 = "." + sender.getName();
					String q = "Player";
					// kn records the -g choice and kn2 the -h choice; both go to saveuse for a new
					// hotbar or into the saveQuestions record for an existing one.
					boolean kn = false;
					boolean kn2 = false;
					if (p.matcher(args[1]).find()) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please choose a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
						return false;
					}
					// -g is recognised in either flag position, so "-g -h" and "-h -g" both work.
					if ((args.length > 2 && args[2].equalsIgnoreCase("-g") || (args.length == 4 && args[3].equalsIgnoreCase("-g")))) {
						if (!sender.hasPermission("Dorrelin.Bar.Save.Global")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Global Saving");
							return false;
						}
						kn = true;
						kl2 = "";
						q = "Global";
					}
					// -h sets hollow mode, which the help text describes as keeping empty slots
					// from overwriting the stored ones.
					if ((args.length > 2 && args[2].equalsIgnoreCase("-h") || (args.length == 4 && args[3].equalsIgnoreCase("-h"))) ) {
						if (!sender.hasPermission("Dorrelin.Bar.Save.Hollow")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Hollow Saving");
							return false;
						}
						kn2 = true;
					}
					args[1] = args[1].replace(".", "");
					
					// Same 32-character limit as list names.
					if (args[1].length() < 33) {
						// An existing hotbar is never overwritten here directly; the branch first
						// checks ownership, then hands the decision to a confirmation prompt.
						if (Hsconfig.contains(q + kl2 + "." + args[1])) {
							// An existing hotbar with no Owner entry is claimed by whoever saves
							// over it first.
							if (!Hsconfig.contains(q + kl2 + "." + args[1] + ".Owner")) {
								Hsconfig.set(q + kl2 + "." + args[1] + ".Owner", sender.getName().toLowerCase());
							} else if (!Arrays.asList(Hsconfig.get(q + kl2 + "." + args[1] + ".Owner").toString().split(";")).contains(sender.getName().toLowerCase()) && !sender.hasPermission("Dorrelin.Bar.Save.Others")) {
									sender.sendMessage(tag + ChatColor.RED + args[1] + ChatColor.GOLD + " Does not belong to you");
									return false;
							}
							
							// Asks the player to confirm overwriting, passing main.getlastno for
							// the hotbar's path.
							questions qu = new questions();
							qu.question((Player)sender, args[1], main.getlastno(q + kl2 + "." + args[1]));
							
							// Pending answer stored as "name;global;hollow", e.g.
							// "kit1;true;false" for a global, non-hollow save; whatever handles
							// the reply has to parse these three fields in this order.
							saveQuestions.put(sender.getName(), args[1] + ";" + kn + ";" + kn2);
							
							return false;
						}
						else {
							// TotalBars is read as a String and written back as a String, e.g. "4"
							// becomes "5"; a stored numeric value instead of text would make the
							// cast fail.
							Hsconfig.set("TotalBars", Integer.parseInt((String) Hsconfig.get("TotalBars")) +1 + "");
							// The Owner entry is written before saveuse stores the items, so the
							// new hotbar is owned by the sender from the start.
							Hsconfig.set(q + kl2 + "." + args[1] + ".Owner", sender.getName().toLowerCase());
							// saveuse receives the player name, the hotbar name with a leading
							// dot, false, then the hollow flag, then the global flag.
							save.saveuse(sender.getName(), "." + args[1], false, kn2, kn);
							sender.sendMessage(tag + ChatColor.GOLD + "Succesfully saved " + ChatColor.RED + args[1]);
							
							return false;
						}
					}
					else {
						sender.sendMessage(tag + ChatColor.RED + "Name lenght cant be longer than 32");
						return false;
					}
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Saving Hotbars");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("u") || args[0].equalsIgnoreCase("use")) {
				if (sender.hasPermission("Dorrelin.List.Use")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Use " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g] [-s]");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Starts usage of list");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Scrolls between hotbars after coming end of" );
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "current hotbar" );
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Starts using a global list");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-s] " + ChatColor.GOLD +  "Changes when you change slots");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Use , U");
						return false;
					}
					// Accepts the list name plus up to two flags (-g, -s).
					if (args.length < 2 || args.length > 4) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Use " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g]");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Use ?");
						return false;
					}
					for (String s : args) {
						if (s.startsWith("-") && !s.equalsIgnoreCase("-s") && !s.equalsIgnoreCase("-g")) {
							sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(s, 0));
							return false;
						}
					}
					// A player in change mode must leave it through the Change command first; the
					// else branch at the end reports this.
					if (!changeMode.containsKey(sender.getName())) {
						// mad holds the -s (swing) choice and mad4 the -g choice; both are written
						// into the activeLists record.
						Boolean mad = false;
						Boolean mad4 = false;
						String nk = sender.getName();
						if ((args.length > 2 && args[2].equalsIgnoreCase("-g") || (args.length == 4 && args[3].equalsIgnoreCase("-g")))) {
							if (!sender.hasPermission("Dorrelin.List.Use.Global")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Using Global Lists");
								return false;
							}
							mad4 = true;
							nk = "Global";
						}
						if (p.matcher(args[1]).find()) {
							sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
							return false;
						}
						args[1] = args[1].replace(".", "");
						String[] a = null;
						// Existing record has the form "list;global;swing", so a[0] is the active
						// list's name; a stays null when nothing is active.
						if (activeLists.containsKey(sender.getName())) {
							a = activeLists.get(sender.getName()).split(";");
						}
						// Only a player with no active list can start one; otherwise the branches
						// below either toggle the same list off or refuse.
						if (!activeLists.containsKey(sender.getName())) {
							if (Hsconfig.contains("List." + nk + "." + args[1])) {
								// A list that has only been created is still a section, whose
								// string form starts with "MemorySection[path="; Add and Replace
								// turn it into a string, so this separates empty lists from filled
								// ones.
								if (!Hsconfig.get("List." + nk + "." + args[1]).toString().startsWith("MemorySection[path=")) {
									if ((args.length > 2 && args[2].equalsIgnoreCase("-s") || (args.length == 4 && args[3].equalsIgnoreCase("-s")))) {
										if (!sender.hasPermission("Dorrelin.List.Use.Swing")) {
											sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Using Lists in Swing Mode");
											return false;
										}
										mad = true;
									}
									// Only the first entry of the list is loaded now. An entry
									// such as "kit1-g" names a global hotbar: splitting on "-"
									// gives "kit1" and sets bla.
									String[] k1 = Hsconfig.get("List." + nk + "." + args[1]).toString().split(";");
									String nse = k1[0];
									boolean bla = false;
									if (k1[0].contains("-g")) {
										String[] mna = k1[0].split("-");
										nse = mna[0];
										bla = true;
									}
									// Looks the first hotbar up at "Player.<sender>.<name>" or,
									// for a -g entry, "Global.<name>", so a hotbar removed after
									// it was added to the list is caught here.
									String mk = "Player." + sender.getName();
									if (bla) {
										mk = "Global";
									}
									if (!Hsconfig.contains(mk + "." + nse)) {
										sender.sendMessage(tag + ChatColor.RED + nse +  ChatColor.GOLD + " is deleted or corrupted");
										return false;
									}
									// Records the active list as "name;global;swing", e.g.
									// "pvp;false;true", and starts the position at "0".
									activeLists.put(sender.getName(), args[1] + ";" + mad4 + ";" + mad);
									listPositions.put(sender.getName(), "0");
									mad = null;
									mad4 = null;
									sender.sendMessage(tag + ChatColor.GOLD + "You have succesfully turned " + ChatColor.RED + args[1] + ChatColor.GREEN + " ON");
									// Applies the first hotbar: true here has the same meaning as
									// Load's non-hollow mode and bla selects a global hotbar,
									// matching how Load calls load2.
									ims.load2(sender.getName(), nse, true, bla, false, 1);
									 
									return false;
								}
								else {
									sender.sendMessage(tag + ChatColor.RED + args[1] +  ChatColor.GOLD + " is an empty list");
									return false;
								}
								
							}
							else {
								sender.sendMessage(tag + ChatColor.RED + args[1] +  ChatColor.GOLD + " is not a saved list");
								return false;
							}
						}
						else if (args[1].equalsIgnoreCase(a[0])) {
							sender.sendMessage(tag + ChatColor.GOLD + "You have succesfully turned " + ChatColor.RED + args[1] + ChatColor.GREEN + " OFF");
							activeLists.remove(sender.getName());
							changeMode.remove(sender.getName());
							listPositions.remove(sender.getName());
							return false;
						}
						else {
							sender.sendMessage(tag + ChatColor.GOLD + "You are alredy using " + ChatColor.RED + a[0]);
							sender.sendMessage(tag + ChatColor.GOLD + " /DorreLin Use " + a[0]  + ChatColor.GREEN + " ----- " + ChatColor.GOLD + " To stop using " + ChatColor.RED + a[0]);
							return false;
						}
					}
					else {
						sender.sendMessage(tag + ChatColor.GOLD + "Please leave change mode");
						String[] a = activeLists.get(sender.getName()).split(";");
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Change " + a[0]);
						a = null;
						return false;
					}
					
					
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Using Lists");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("r") || args[0].equalsIgnoreCase("replace") || args[0].equalsIgnoreCase("repl")) {
				if (sender.hasPermission("Dorrelin.List.Replace")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Replace " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g ]" + ChatColor.YELLOW + " <hotbar1> <hotbar2>");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Replaces the list");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Replaces a global list");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Replace , Repl , R");
						return false;
					}
					// Needs at least the list name and one more token; the -g-only case is caught
					// further down.
					if (args.length < 3) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Replace " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g ]" + ChatColor.YELLOW + " <hotbar1> <hotbar2>");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Replace ?");
						return false;
					}
					// i is the index of the first hotbar token; it moves to 3 when args[2] is -g,
					// and q2 is the list's owner segment.
					int i = 2;
					String q = sender.getName();
					String q2 = sender.getName();
					// The list-level -g flag is recognised only directly after the list name; any
					// other leading "-" token there is refused.
					if (args.length > 2) {
						if (args[2].equalsIgnoreCase("-g")) {
							if (!sender.hasPermission("Dorrelin.List.Replace.Global")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Replacing Global Lists");
								return false;
							}
							q2 = "Global";
							i = 3;
						}
						else if (args.length > 2 && args[2].startsWith("-") && !args[2].equalsIgnoreCase("-g")) {
							sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(args[2], 0));
							return false;
						}
					}
					
					String k = "";
					int a = 0;
					String nk = "Player";
					// Triggered by "/hs replace pvp -g" with nothing after the flag.
					if (args.length == i) {
						sender.sendMessage(tag + ChatColor.RED + "Please specify at least one hotbar");
						return false;
					}
					// Each remaining token is one hotbar, optionally suffixed "-g" to name a
					// global hotbar; any invalid token stops the command before the list is
					// written, so nothing is partly replaced.
					while (args.length > i) {
						String mk = args[i];
						q = sender.getName();
						nk = "Player";
						// Splitting on "-" turns "kit1-g" into "kit1" and "g"; a suffix such as
						// "-gx" leaves "gx" in the second slot and is refused.
						if (args[i].contains("-g")) {
							String[] pl = args[i].split("-");
							if (!pl[1].equalsIgnoreCase("g")) {
								sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
								return false;
							}
							if (!sender.hasPermission("Dorrelin.List.Replace.Global")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Replacing Global Lists");
								return false;
							}
							mk = pl[0];
							q = "";
							nk = "Global";
						}
						if (p.matcher(mk).find()) {
							sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
							return false;
						}
						if (!Hsconfig.contains("." + nk + "." + q + "." + mk)) {
							sender.sendMessage(tag + ChatColor.RED + args[i] +  ChatColor.GOLD + " is not a saved hotbar");
							a = 1;
							return false;
						}
						// The token is kept as typed, suffix included, so the stored list reads
						// e.g. ";kit1;kit2-g" at this point.
						k += ";" + args[i];
						i++;
					}
					// The list must already exist under the chosen owner segment; Replace does not
					// create lists.
					if (Hsconfig.contains("List." + q2 + "." + args[1])) {
						if (!(a == 0)) {
						
						return false;
						}
						// Drops the leading separator, e.g. ";kit1;kit2-g" becomes "kit1;kit2-g",
						// which replaces whatever the list held before.
						k = main.removeCharAt(k, 0);
						Hsconfig.set("List." + q2 + "." + args[1], k);
						Hsconfig.saveConfig();
						sender.sendMessage(tag + ChatColor.RED + args[1] + ChatColor.GOLD + " has been replaced");
						return false;
					}
					else {
						sender.sendMessage(tag + ChatColor.RED + args[1] + ChatColor.GOLD + " is not a list name");
						return false;
					}
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Replacing");
					return false;
				}		
			}
			else if (args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("add")) {
				if (sender.hasPermission("Dorrelin.List.Add")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/Dorrelin Add " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g]" + ChatColor.YELLOW + " <hotbar1> <hotbar2>");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Adds hotbars to the list");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Adds hotbars to a global list");
						return false;
					}
					if (args.length < 3) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Add " + ChatColor.YELLOW +  "<listname>" + ChatColor.LIGHT_PURPLE +  " [-g]" + ChatColor.YELLOW + " <hotbar1> <hotbar2>");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Add ?");
						return false;
					}
					// nm2 is the list owner segment with its leading dot, ".Steve" or ".Global",
					// so the list path is "List.Steve.pvp" or "List.Global.pvp".
					int i = 2;
					String nk = "Player";
					String nm = "";
					String nm2 = "." + sender.getName();
					if (args.length > 2 && args[2].equalsIgnoreCase("-g")) {
						if (!sender.hasPermission("Dorrelin.List.Add.Global")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Adding to Global Lists");
							return false;
						}
						i = 3;
						nm2 = ".Global";
					}
					else if (args.length > 2 && args[2].startsWith("-") && !args[2].equalsIgnoreCase("-g")) {
						sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(args[2], 0));
						return false;
					}
					String k = "";
					int a = 0;
					// Each token is checked the same way as in Replace: plain names point to
					// "Player.<sender>.<name>", "name-g" tokens to "Global.<name>", and an invalid
					// token stops the command before the list is written.
					while (args.length > i) {
						nm = "." + sender.getName();
						nk = "Player";
						String mk = args[i];
						
						if (args[i].contains("-g")) {
							String[] pl = args[i].split("-");
							if (!pl[1].equalsIgnoreCase("g")) {
								sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
								return false;
							}
							if (!sender.hasPermission("Dorrelin.List.Add.Global")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Adding to Global Lists");
								return false;
							}
							mk = pl[0];
							nm = "";
							nk = "Global";
						}
						if (p.matcher(mk).find()) {
							sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
							return false;
						}
						if (!Hsconfig.contains(nk + nm + "." + mk)) {
							sender.sendMessage(tag + ChatColor.RED + mk +  ChatColor.GOLD + " is not a saved hotbar");
							a = 1;
							return false;
						}
						// Tokens are stored as typed, with each one prefixed by ";".
						k += ";" + args[i];
						i++;
						
					}
					// n2 stays true while the list is still an empty section, meaning the leading
					// separator must be stripped after joining.
					boolean n2 = true;
					String m2 = "";
					if (Hsconfig.contains("List" + nm2 + "." + args[1])) {
						// Joining examples: existing "kit1" plus ";kit2" gives "kit1;kit2"; an
						// empty list gives "" plus ";kit2", and the strip below leaves "kit2".
						// Names are not de-duplicated, so adding kit1 again gives "kit1;kit1".
						if (!Hsconfig.get("List" + nm2 + "." + args[1]).toString().startsWith("MemorySection[path=")) {
							m2 = Hsconfig.get("List" + nm2 + "." + args[1]).toString();
							n2 = false;
						}
						if (!(a == 0)) {
							
							return false;
							}
						k = m2 + k;
						if (n2) {
							k = main.removeCharAt(k, 0);
						}
						// The joined string replaces the section or previous value and is saved to
						// disk straight away.
						Hsconfig.set("List" + nm2 + "." + args[1], k);
						Hsconfig.saveConfig();
						sender.sendMessage(tag + ChatColor.GOLD + "Successfully added to the list");
						return false;
					} else {
						sender.sendMessage(tag + ChatColor.RED + args[1] + ChatColor.GOLD + " is not a list name");
						return false;
					}
					
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Adding to Lists");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("l") || args[0].equalsIgnoreCase("load")) {
				if (sender.hasPermission("Dorrelin.Bar.Load")) {
				
					// Loading is refused while a list is active in use or change mode, so a manual
					// load cannot disturb the list's positions.
					if (activeLists.containsKey(sender.getName())) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please exit your list before loading");
						return false;
					}
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Load " + ChatColor.YELLOW +  "<hotbarname> " + ChatColor.LIGHT_PURPLE +  "[-g] [-h]");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Loads a presaved hotbar");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Loads hotbar from global hotbar(s)");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-h] " + ChatColor.GOLD +  "Loads hotbar without replacing empty slots");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Load , L");
						return false;
					}
					// One hotbar name plus up to two flags.
					if (args.length == 1 || args.length > 4) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Load " + ChatColor.YELLOW +  "<hotbarname>" + ChatColor.LIGHT_PURPLE +  "[-g] [-h]");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Load ?");
						return false;
					}
					for (String s : args) {
						if (s.startsWith("-") && !s.equalsIgnoreCase("-g") && !s.equalsIgnoreCase("-h")) {
							sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(s, 0));
							return false;
						}
					}
					// has and has2 build the hotbar path segments: "Player" and ".Steve" by
					// default, "Global" and "" with -g.
					String has = "Player";
					String has2 = "." + sender.getName();
					if (p.matcher(args[1]).find()) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
						return false;
					}
					args[1] = args[1].replace(".", "");
					// b is the full-load flag passed to load2 and becomes false with -h; m is the
					// global flag.
					boolean b = true;
					boolean m = false;
					if ((args.length > 2 && args[2].equalsIgnoreCase("-g")) || (args.length == 4 && args[3].equalsIgnoreCase("-g"))) {
						if (!sender.hasPermission("Dorrelin.Bar.Load.Global")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Loading Global Hotbars");
							return false;
						}
						has = "Global";
						has2 = "";
						m = true;
					}
					// -h is recognised at args[2], or at args[3] when four arguments are given.
					if (args.length > 2 && (args[2].equalsIgnoreCase("-h") || (args.length == 4 && args[3].equalsIgnoreCase("-h")))) {
						if (!sender.hasPermission("Dorrelin.Bar.Load.Hollow")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Loading Hotbars in Hollow mode");
							return false;
						}
						b = false;
					}
					// Existence is checked on the path assembled from has, has2 and the name, with
					// a leading dot, before load2 is called.
					if (Hsconfig.contains("." + has + has2 + "." + args[1])) {
						ims.load2(sender.getName(), args[1], b, m, false, 1);
						sender.sendMessage(tag + ChatColor.GOLD + "Loaded the hotbar " + ChatColor.RED + args[1]);
						return false;
					} else {
						sender.sendMessage(tag + ChatColor.RED + args[1] +  ChatColor.GOLD + " is not a saved hotbar");
						
						return false;
					}
				}
				else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Loading Hotbars");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("c") || args[0].equalsIgnoreCase("change")) {
				// This branch and its Global and Swing sub-checks use permission nodes under
				// "Hsconfig.List.Change", not "Dorrelin".
				if (sender.hasPermission("Hsconfig.List.Change")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Change " + ChatColor.YELLOW +  "<name>" + ChatColor.LIGHT_PURPLE +  " [-g]" + ChatColor.LIGHT_PURPLE +  " [-s]");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Starts using of list in Change mode");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Press and hold crouch key and use");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "mouse wheel to change between items " );
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Using a list from global list(s)");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-s] " + ChatColor.GOLD +  "Changes entire hotbar");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Change , C");
						return false;
					}
					if (args.length == 1 || args.length > 4) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Change " + ChatColor.YELLOW +  "<name>" + ChatColor.LIGHT_PURPLE +  " [-g]");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Change ?");
						return false;
					}
					for (String s : args) {
						if (s.startsWith("-") && !s.equalsIgnoreCase("-g") && !s.equalsIgnoreCase("-s")) {
							sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(s, 0));
							return false;
						}
					}
					// A list active in use mode (an activeLists entry without a changeMode entry)
					// must be stopped with Use first.
					if (activeLists.containsKey(sender.getName()) && !changeMode.containsKey(sender.getName())) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please leave use mode");
						String[] a = activeLists.get(sender.getName()).split(";");
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Use " + a[0]);
						a = null;
						return false;
					}
					// Without the Global permission the -g flag is ignored and the sender's own
					// lists are searched.
					Boolean mad4 = false;
					String nk = sender.getName();
					if ((args.length > 2 && args[2].equalsIgnoreCase("-g") || (args.length == 4 && args[3].equalsIgnoreCase("-g")))) {
						if (sender.hasPermission("Hsconfig.List.Change.Global")) {
							mad4 = true;
							nk = "Global";
						}
							
					}
					for (String s : args) {
						if (s.startsWith("-") && !s.equalsIgnoreCase("-s") && !s.equalsIgnoreCase("-g")) {
							sender.sendMessage(tag + ChatColor.RED + main.removeCharAt(s, 0) + ChatColor.GOLD + " is not a correct tag");
							return false;
						}
					}
					// Change mode starts with nine ";"-separated positions; the -s branch below
					// replaces this with a single "0".
					listPositions.put(sender.getName(), "0;0;0;0;0;0;0;0;0");
					if (p.matcher(args[1]).find()) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
						return false;
					}
					args[1] = args[1].replace(".", "");
					String[] a = null;
					if (activeLists.containsKey(sender.getName())) {
						a = activeLists.get(sender.getName()).split(";");
					}
					// Starting requires neither an active list nor a change-mode entry; an active
					// change-mode list goes to the toggle-off and refusal branches below.
					if (!activeLists.containsKey(sender.getName())) {
						if (!changeMode.containsKey(sender.getName())) {
							if (Hsconfig.contains("List." + nk + "." + args[1])) {
								if (!Hsconfig.get("List." + nk + "." + args[1]).toString().startsWith("MemorySection[path=")) {
									if ((args.length > 2 && args[2].equalsIgnoreCase("-s") || (args.length == 4 && args[3].equalsIgnoreCase("-s")))) {
										if (!sender.hasPermission("Hsconfig.List.Change.Swing")) {
											sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Changing Lists in Swing mode");
											return false;
										}
										listPositions.put(sender.getName(), "0");
									}
									// The first list entry is resolved exactly as in Use: a "-g"
									// suffix points to the Global section.
									String[] k1 = Hsconfig.get("List." + nk + "." + args[1]).toString().split(";");
									String nse = k1[0];
									boolean bla = false;
									if (k1[0].contains("-g")) {
										String[] mna = k1[0].split("-");
										nse = mna[0];
										bla = true;
									}
									String mk = "Player." + sender.getName();
									if (bla) {
										mk = "Global";
									}
									if (!Hsconfig.contains(mk + "." + nse)) {
										sender.sendMessage(tag + ChatColor.RED + nse +  ChatColor.GOLD + " is deleted or corrupted");
										return false;
									}
									// The first hotbar is loaded before the state is recorded, the
									// reverse of Use's order.
									ims.load2(sender.getName(), nse, true, bla, false, 1);
									// The third field of the record is "true" in change mode
									// regardless of -s; changeMode starts at "false".
									activeLists.put(sender.getName(), args[1] + ";" + mad4 + ";" + "true");
									changeMode.put(sender.getName(), "false");
									sender.sendMessage(tag + ChatColor.GOLD + "You have succesfully turned " + ChatColor.RED + args[1] + ChatColor.GREEN + " ON");
									return false;
								}
								else {
									sender.sendMessage(tag + ChatColor.RED + args[1] +  ChatColor.GOLD + " is an empty list");
									return false;
								}
								
							}
							else {
								sender.sendMessage(tag + ChatColor.RED + args[1] +  ChatColor.GOLD + " is not a saved list");
								return false;
							}
						}
					}
					else if (args[1].equalsIgnoreCase(a[0])) {
						sender.sendMessage(tag + ChatColor.GOLD + "You have succesfully turned " + ChatColor.RED + args[1] + ChatColor.GREEN + " OFF");
						activeLists.remove(sender.getName());
						changeMode.remove(sender.getName());
						listPositions.remove(sender.getName());
						return false;
					}
					else {
						sender.sendMessage(tag + ChatColor.GOLD + "You are alredy using " + ChatColor.RED + a[0]);
						sender.sendMessage(tag + ChatColor.GOLD + " /DorreLin Change " + a[0]  + ChatColor.GREEN + " ----- " + ChatColor.GOLD + " To stop using " + ChatColor.RED + a[0]);
						return false;
					}
					
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Changing Lists");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("qst") || args[0].equalsIgnoreCase("quickstartguide") || args[0].equalsIgnoreCase("guide") || args[0].equalsIgnoreCase("g")) {
				// Rejects more than two arguments.
				if (args.length < 1 || args.length > 2) {
					sender.sendMessage(tag + ChatColor.RED + "/DorreLin QuickStartGuide" );
					sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin QuickStartGuide ?");
					return false;
				}
				if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
					sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin QuickStartGuide");
					sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Starts using of list in Change mode");
					sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "QuickStartGuide , QST");
					return false;
				}
				
				// Page 1 is shown for "/hs guide" and "/hs guide 1".
				if (args.length == 1 || (args.length == 2) && args[1].equalsIgnoreCase("1")) {
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "                DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin Guide Page : " + ChatColor.RED.toString() + ChatColor.BOLD.toString() + "1");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 1) "+ ChatColor.GOLD + "Prepare a hotbar containing your needs");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 2) " + ChatColor.GOLD + "Use the command for saving" + ChatColor.RED + " /hs Save <name1>");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 3) " + ChatColor.GOLD + "Now you can load with" + ChatColor.RED + " /hs Load name1");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 4) " + ChatColor.GOLD + "Now prepare another hotbar");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 5) " + ChatColor.GOLD + "Use the command for saving" + ChatColor.RED + " /hs Save <name2>");
					sender.sendMessage(Pre +  ChatColor.GOLD + "For more: " + ChatColor.RED + "/hs Guide 2");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					
					return false;
				}
				else if (args.length == 2 && args[1].equalsIgnoreCase("2")) {
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "                DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin Guide Page : " + ChatColor.RED.toString() + ChatColor.BOLD.toString() + "2");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 6) " + ChatColor.GOLD + "Now create a list with " + ChatColor.RED + "/DorreLin NewList <listname>");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 7) " + ChatColor.GOLD + "Now add hotbars to the list");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 7) " + ChatColor.RED + "/hs Add <listname> <name1> <name2>");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 8) " + ChatColor.GOLD + "Now you can start using with" + ChatColor.RED + " /hs Use <listname>");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 9) " + ChatColor.GOLD + "You can delete your hotbar with " + ChatColor.RED + "/hs Delete <name1>");
					sender.sendMessage(Pre +  ChatColor.GOLD + "For more: " + ChatColor.RED + "/hs Guide 3");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					
					return false;
				}
				else if (args[1].equalsIgnoreCase("3")) {
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "                DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin Guide Page : " + ChatColor.RED.toString() + ChatColor.BOLD.toString() + "3");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 10) " + ChatColor.GOLD + "You can delete your list with ");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 10) " + ChatColor.RED + "/hs DeleteList <listname>");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 11) " + ChatColor.GOLD + "Instead of adding, You can replace your list with" );
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 11) " + ChatColor.RED + "/hs Replace <listname> <name1> <name2>" );
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 12)" + ChatColor.GOLD + "You can check info about commands " + ChatColor.RED + "/hs Info");
					sender.sendMessage(Pre +  ChatColor.GOLD + "For more: " + ChatColor.RED + "/hs Guide 4");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					
					return false;
				}	
				else if (args[1].equalsIgnoreCase("4")) {
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(ChatColor.BLUE + ChatColor.BOLD.toString() + "\u25A0" + ChatColor.RED.toString() + ChatColor.BOLD.toString() +  "                DorreLin" + ChatColor.RESET + ChatColor.GREEN +  " Plugin Guide Page : " + ChatColor.RED.toString() + ChatColor.BOLD.toString() + "4");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 13) " + ChatColor.GOLD + "You can copy your hotbars with");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 13) " + ChatColor.RED + "/hs copy <name1> [name2] [-l]");
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 14) " + ChatColor.GOLD + "You can find some tips to use dorrelin easily with:" );
					sender.sendMessage(Pre + ChatColor.BLUE + "Step 14) " + ChatColor.RED + "/hs Tips" );
					sender.sendMessage(Pre +  ChatColor.RED + "End of the Guide ");
					sender.sendMessage(Pre +  ChatColor.GOLD + "For Less: " + ChatColor.RED + "/hs Guide 3");
					sender.sendMessage(ChatColor.DARK_GREEN + ChatColor.BOLD.toString() + ChatColor.BOLD.toString() + " \u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0\u25A0");
					
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("tips") || args[0].equalsIgnoreCase("t")) {
				if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
					sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Tips");
					sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Gives some tips for using DorreLin easily");
					sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Tips , T");
					return false;
				}
				if (args.length > 1) {
					sender.sendMessage(tag + ChatColor.RED + "/DorreLin Tips" );
					sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Tips ?");
					return false;
				}
				sender.sendMessage(ChatColor.BOLD.toString() + ChatColor.YELLOW.toString() + "Dorrelin "+ ChatColor.RESET + ChatColor.DARK_AQUA + "Tips");
				sender.sendMessage(ChatColor.BOLD.toString() + ChatColor.YELLOW.toString() + "Tip 1) "+ ChatColor.RESET + ChatColor.DARK_AQUA +  "You can shorten commands only using capital letters");
				sender.sendMessage(ChatColor.BOLD.toString() + ChatColor.YELLOW.toString() + "Tip 1.1) "+ ChatColor.RESET + ChatColor.DARK_AQUA +  "/DorreLin -> /hs" + ChatColor.YELLOW + " | " + ChatColor.DARK_AQUA +  "/hs NewList -> /hs nl");
				return false;
			}
			else if (args[0].equalsIgnoreCase("cp") || args[0].equalsIgnoreCase("copy")) {
				if (sender.hasPermission("Dorrelin.Copy")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Copy " + ChatColor.YELLOW +  "<name1>" + ChatColor.LIGHT_PURPLE +  " [name2] [-l]");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Copies Your hotbars to name1");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[name2] " + ChatColor.GOLD +  "Copies name1's hotbars to name2");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-l] " + ChatColor.GOLD +  "Copies lists");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Copy , Cp");
						return false;
					}
					// Two to four arguments: a target, an optional second name, and an optional
					// -l.
					if (args.length == 1 || args.length > 4) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Copy " + ChatColor.YELLOW +  "<name1>" + ChatColor.LIGHT_PURPLE +  " [name2] [-l]");
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Copy ?");
						return false;
					}
					// Player names longer than 16 characters are refused; the second name is
					// checked only when present.
					if (!(args[1].length() <= 16 && (args.length < 3 || args[2].length() <= 16))) {
						sender.sendMessage(tag + ChatColor.GOLD + "Player names can't be longer than " + ChatColor.RED + "16");
						return false;
					}
					for (String s : args) {
						if (s.startsWith("-") && !s.equalsIgnoreCase("-l")) {
							sender.sendMessage(tag + ChatColor.RED + "Unknown argument: " + ChatColor.GOLD + main.removeCharAt(s, 0));
							return false;
						}
					}
					// p1 is the source and p2 the target; with one name the sender is the source.
					String p1 = sender.getName();
					String p2 = "";
					questions qu = new questions();
					boolean br = false;
					// "/hs copy Alex": if "Player.Alex" already exists, the player is asked to
					// confirm and copyQuestions holds just the target name "Alex"; otherwise the
					// copy runs directly with p1=sender, p2="Alex".
					if (args.length == 2) {
						if (Hsconfig.contains("Player." + args[1])) {
							qu.question2((Player)sender, args[1] + "", main.getlastno("Player." + args[1]));
							copyQuestions.put(sender.getName(), args[1]);
							return false;
						}
						else {
							p2 = args[1];
						}
					}
					else if (args.length == 3) {
						// With three arguments, a -l in the third slot makes it a list copy of the
						// sender's lists to args[1].
						if ((args[2].equalsIgnoreCase("-l") || args[2].equalsIgnoreCase("-list"))) {
							if (!sender.hasPermission("Dorrelin.Copy.List")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Copying Lists");
								return false;
							}
							br = true;
						}
						if (br) {
							// An existing "List.<target>" triggers a confirmation; the pending
							// record is "sender;target;true".
							if (Hsconfig.contains("List." + args[1])) { 
								qu.question2((Player)sender, args[1] + "", main.getlastno("Player." + args[1]));
									copyQuestions.put(sender.getName(), sender.getName() + ";" + args[1] + ";" + br);
									return false;
							}
							else {
								p2 = args[1];
							}
						}
						else {
							// Without -l, three arguments mean "copy args[1]'s hotbars to
							// args[2]", which needs the Copy.Others node.
							if (!sender.hasPermission("DorreLin.Copy.Others")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Copying Hotbars of Others");
								return false;
							}
							// Existing target data triggers a confirmation; the pending record is
							// "source;target" with no third field, the form the reply handler has
							// to tell apart from the list form.
							if (Hsconfig.contains("Player." + args[2])) {
								qu.question2((Player)sender, args[2] + "", main.getlastno("Player." + args[2]));
									copyQuestions.put(sender.getName(),  args[1] + ";" + args[2]);
									return false;
								}
							p2 = args[2];
							p1 = args[1];
						}
					}
					else if (args.length == 4) {
						if (!sender.hasPermission("DorreLin.Copy.Others")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Copying Hotbars of others");
							return false;
						}
						if (args[3].equalsIgnoreCase("-l") || args[3].equalsIgnoreCase("-list")) {
							if (!sender.hasPermission("Dorrelin.Copy.List")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Copying Lists");
								return false;
							}
							br = true;
						}
						else {
							sender.sendMessage(tag + ChatColor.GOLD + args[3] + ChatColor.RED + " is unknown command");
							return false;
						}
						// For lists the target is checked under "List.<target>", for hotbars under
						// "Player.<target>"; either hit asks for confirmation instead of copying.
						if (br) {
							if (Hsconfig.contains("List." + args[2])) {
								qu.question2((Player)sender, args[2] + "", main.getlastno("Player." + args[2]));
									copyQuestions.put(sender.getName(),  args[1] + ";" + args[2] + ";" + br);
									return false;
							}
						}
						else {
							if (Hsconfig.contains("Player." + args[2])) {
								qu.question2((Player)sender, args[2] + "", main.getlastno("Player." + args[2]));
									copyQuestions.put(sender.getName(),  args[1] + ";" + args[2]);
									return false;
							}
						}
						p2 = args[2];
						p1 = args[1];
					}
					else {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Copy " + ChatColor.YELLOW +  "<name1>" + ChatColor.LIGHT_PURPLE +  " [name2] [-l]");
						return false;
					}
					 // Reached only when no confirmation was needed; change.change receives the
					 // sender's name, the list flag, false, "source;target" and the plugin data
					 // folder path.
					 change g = new change();
					 g.change(sender.getName(), br, false , p1 + ";" + p2,  main.getDataFolder() + "");
					 
					sender.sendMessage(tag + ChatColor.GOLD + "Copying Successfull" );
					return false;
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Copying");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("d") || args[0].equalsIgnoreCase("del") || args[0].equalsIgnoreCase("delete")) {
				if (sender.hasPermission("Dorrelin.Bar.Delete")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Delete " + ChatColor.YELLOW +  "<-all/hotbarname>" + ChatColor.LIGHT_PURPLE +  " [-g/playername]" );
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Deletes hotbar(s)");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-all] " + ChatColor.GOLD +  "Deletes all hotbars");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[hotbarname] " + ChatColor.GOLD +  "Deletes the hotbar named hotbarname");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Deletes a global hotbar");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[playername] " + ChatColor.GOLD +  "Deletes a hotbar from given player");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Delete , Del , D");
						return false;
					}
					// Two or three arguments: what to delete and an optional -g or player name.
					if (args.length == 1 || args.length > 3) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Delete " + ChatColor.YELLOW +  "<-all/hotbarname>" + ChatColor.LIGHT_PURPLE +  " [-g/playername]" );
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Delete ?");
						return false;
					}
					String path = "";
					// The only flag accepted as the first argument is -all.
					if (args[1].startsWith("-") && !args[1].equalsIgnoreCase("-all")) {
						sender.sendMessage(tag + ChatColor.GOLD + "Unknown argument: " + ChatColor.RED + main.removeCharAt(args[1], 0));
						return false;
					}
					if (!args[1].equalsIgnoreCase("-all") && p.matcher(args[1]).find()) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
						return false;
					}
					// Default paths: -all gives "Player.Steve" (the whole section), a name gives
					// "Player.Steve.kit1".
					if (args[1].equalsIgnoreCase("-all")) {
						if (!sender.hasPermission("Dorrelin.Bar.Delete.All")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Deleting all");
							return false;
						}
						path = "Player.".concat(sender.getName());
					}
					else {
						path = "Player." + sender.getName() + "." + args[1];
					}
					// With -g the paths become "Global" or "Global.kit1".
					if (args.length > 2 && args[2].equalsIgnoreCase("-g")) {
						if (!sender.hasPermission("Dorrelin.Bar.Delete.Global")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Deleting Global Hotbars");
							return false;
						}
						if (args[1].equalsIgnoreCase("-all")) {
							path = "Global";
						}
						else {
							path = "Global." + args[1];
						}
					}
					else if (args.length > 2) {
						if (args[1].equalsIgnoreCase("-all")) {
							path = "Player." + args[2];
						}
						else {
							path = "Player." + args[2] + "." + args[1];
						}
					}
					// Nothing is removed and the counters are untouched if the path is missing.
					if (Hsconfig.contains(path)) {
						// Concatenating with "" turns a missing Owner into the text "null", so
						// split always has a string; the sender must appear in the Owner list or
						// hold Delete.Others.
						if (!(Arrays.asList((Hsconfig.get(path + ".Owner") + "").split(";")).contains(sender.getName().toLowerCase()) || sender.hasPermission("Dorrelin.Bar.Delete.Others"))) {
							sender.sendMessage(tag + ChatColor.RED + args[1] + ChatColor.GOLD + " Does not belong to you");
							return false;
						}
						Hsconfig.removeKey(path);
						// -all -g leaves the base section that onload made, empty, as stats reads it
						if (path.equals("Global")) {
							Hsconfig.createSection(path);
						}
					} else {
						sender.sendMessage(tag + ChatColor.RED + "Specified hotbar does not exist");
						return false;
					}
					// The save runs only after a successful removal; every failure path returned
					// earlier.
					Hsconfig.saveConfig();
					sender.sendMessage(tag + ChatColor.GOLD + "Successfully deleted " + ChatColor.RED + args[1]);
					return false;
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Deleting");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("dl") || args[0].equalsIgnoreCase("dellist") || args[0].equalsIgnoreCase("deletelist")) {
				if (sender.hasPermission("Dorrelin.List.Delete")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin DeleteList " + ChatColor.YELLOW +  "<-all/listname>" + ChatColor.LIGHT_PURPLE +  " [-g/playername]" );
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Deletes list(s)");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-all] " + ChatColor.GOLD +  "Deletes all lists");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[listname] " + ChatColor.GOLD +  "Deletes the list named listname");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[-g] " + ChatColor.GOLD +  "Deletes a global list");
						sender.sendMessage(ChatColor.GREEN + "Args: " + ChatColor.BLUE + "[playername] " + ChatColor.GOLD +  "Deletes a list from given player");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "Deletelist , Dellist , Dl");
						return false;
					}
					// Two or three arguments, mirroring Delete.
					if (args.length == 1 || args.length > 3) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin DeleteList " + ChatColor.YELLOW +  "<-all/listname>" + ChatColor.LIGHT_PURPLE +  " [-g/playername]" );
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin DeleteList ?");
						return false;
					}
					String path = "";
					if (args[1].startsWith("-") && !args[1].equalsIgnoreCase("-all")) {
						sender.sendMessage(tag + ChatColor.GOLD + "Unknown argument: " + ChatColor.RED + main.removeCharAt(args[1], 0));
						return false;
					}
					if (!args[1].equalsIgnoreCase("-all") && p.matcher(args[1]).find()) {
						sender.sendMessage(tag + ChatColor.GOLD + "Please use a correct name"  + ChatColor.GREEN + " A-Z/a-z/0-9"); 
						return false;
					}
					if (args.length == 1) {
						sender.sendMessage(tag + ChatColor.RED + "/hotbar deletelist <-all/listname> [-g/playername]");
						return false;
					}
					// Default paths: -all gives "List.Steve", a name gives "List.Steve.pvp"; -g
					// swaps in "List.Global".
					if (args[1].equalsIgnoreCase("-all")) {
						if (!sender.hasPermission("Dorrelin.List.Delete.All")) {
							sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Deleting All Lists");
							return false;
						}
						path = "List.".concat(sender.getName());
					}
					else {
						path = "List." + sender.getName() + "." + args[1];
					}
					if (args.length > 2) {
						if (args[2].equalsIgnoreCase("-g")) {
							if (!sender.hasPermission("Dorrelin.List.Delete.Global")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Deleting Global Lists");
								return false;
							}
							if (args[1].equalsIgnoreCase("-all")) {
								path = "List.Global";
							}
							else {
								path = "List.Global." + args[1];
							}
						}
						else {
							// Naming oneself as the player needs no extra permission; any other
							// name needs Delete.Others. Unlike hotbar deletion, no Owner entry is
							// consulted.
							if (!args[2].equalsIgnoreCase(sender.getName()) && !sender.hasPermission("Dorrelin.List.Delete.Others")) {
								sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Deleting Lists of Others");
								return false;
							}
							if (args[1].equalsIgnoreCase("-all")) {
								path =  "List." + args[2];
							}
							else {
							path = "List." + args[2] + "." + args[1];
							}
						}
					}
					// TotalLists is left unchanged, so the removed lists show up as deleted in
					// Stats.
					if (Hsconfig.contains(path)) {
						Hsconfig.removeKey(path);
						// -all -g leaves the base section that onload made, empty, as stats reads it
						if (path.equals("List.Global")) {
							Hsconfig.createSection(path);
						}
					} else {
						sender.sendMessage(tag + ChatColor.RED + "Specified list does not exist");
						return false;
					}
					Hsconfig.saveConfig();
					sender.sendMessage(tag + ChatColor.GOLD + "Successfully deleted " + ChatColor.RED + args[1]);
					return false;
				} else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Deleting Lists");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("rl")) {
				if (sender.hasPermission("Dorrelin.Reload")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Reload" );
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Reloads DorreLin's Config file");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "RL , Reload");
						return false;
					}
					if (args.length > 1) {
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Reload" );
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Reload ?");
						return false;
					}
					// The file is reread before onload runs, so onload works on the fresh
					// contents.
					Hsconfig.reloadConfig();
					onload m = new onload();
					m.onload(main);
					
					sender.sendMessage(tag + ChatColor.GOLD + "Succesfully reloaded config file");
					return false;
				}
				else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Reloading config");
					return false;
				}
			}
			else if (args[0].equalsIgnoreCase("Owner") || args[0].equalsIgnoreCase("O")) {
				if (sender.hasPermission("Dorrelin.Owner")) {
					if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
						sender.sendMessage(ChatColor.GREEN + "Usage: ");
						sender.sendMessage(ChatColor.RED + "/DorreLin Owner " + ChatColor.YELLOW +  "(Add/Delete) (List/Hotbar) (Name) (Player)");
						sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Modifies Owners of global lists & hotbars");
						sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "O , Owner");
						return false;
					}
					// Exactly five arguments: action, kind, name, player.
					if (args.length != 5) {
						
						sender.sendMessage(tag + ChatColor.RED + "/DorreLin Owner " + ChatColor.YELLOW +  "(Add/Delete) (List/Hotbar) (Name) (Player)");
						// The hint sent here points to the Reload help.
						sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Reload ?");
						return false;
					}
					if (args[4].length() > 16) {
						sender.sendMessage("Minecraft names can't be longer then " + ChatColor.RED +  "16");
						return false;
					}
					// ar is true for adding; the delete, d, remove and r actions switch it to
					// removal, and any other action word counts as add.
					Boolean ar = true;
					// Any kind other than List or l is treated as a hotbar, so paths are
					// "Global.<name>" or "List.Global.<name>"; only global entries have owners to
					// edit.
					String loc = "Global.";
					String arg = "";
					if (args[1].equalsIgnoreCase("delete") || args[1].equalsIgnoreCase("d") || args[1].equalsIgnoreCase("remove") || args[1].equalsIgnoreCase("r")) {
						ar = false;
					}
					if (args[2].equalsIgnoreCase("List") || args[2].equalsIgnoreCase("l")) {
						loc = "List.Global.";
					}
					
					// The Owner key must exist, which holds for global lists made by NewList and
					// hotbars saved by Save.
					if (!Hsconfig.contains(loc + args[3] + ".Owner")) {
						sender.sendMessage(tag + ChatColor.RED + args[3] + ChatColor.GOLD + " does not exist");
						return false;
					}
					// Only a current owner, or a holder of Owner.Others, may change the owner
					// list.
					if (!(Arrays.asList(Hsconfig.get(loc + args[3] + ".Owner").toString().split(";")).contains(sender.getName().toLowerCase()) || sender.hasPermission("Dorrelin.Owner.Others"))) {
						sender.sendMessage(tag + ChatColor.GOLD + "You are not an owner for " + ChatColor.RED + args[3]);
						
						return false;
					}
					if (ar) {
						// Adding a name already present is refused; the comparison uses lower case
						// on both sides.
						if (Arrays.asList((Hsconfig.get(loc + args[3] + ".Owner") + "").split(";")).contains(args[4].toLowerCase())) {
							sender.sendMessage(tag + ChatColor.RED + args[4] + ChatColor.GOLD + " is alredy an owner for " + ChatColor.RED + args[3]);
							return false;
						}
						// Appends the lower-cased name, e.g. "steve" becomes "steve;alex".
						Hsconfig.set(loc + args[3] + ".Owner", Hsconfig.get(loc + args[3] + ".Owner") + ";" + args[4].toLowerCase());
						Hsconfig.saveConfig();
						sender.sendMessage(tag + ChatColor.GOLD + "Successfully added " + ChatColor.RED + args[4] + ChatColor.GOLD + " as an owner for " + ChatColor.RED + args[3]);
						return false;
					}
					// Rebuilds the list without every case-insensitive match of the name, e.g.
					// removing Alex from "steve;alex" gives ";steve", and the leading separator is
					// stripped below to "steve".
					String[] a = Hsconfig.get(loc + args[3] + ".Owner").toString().split(";");
					for (String b : a) {
						if (!b.equalsIgnoreCase(args[4])) {
							arg += ";" + b;
						}
					}
					// If at least one owner remains, the shortened list is saved.
					if (!arg.equalsIgnoreCase("")) {
						arg = main.removeCharAt(arg, 0);
						Hsconfig.set(loc + args[3] + ".Owner", arg.toLowerCase() );
						Hsconfig.saveConfig();
						sender.sendMessage(tag + ChatColor.GOLD + "Succesfully removed " + ChatColor.RED + args[4] + ChatColor.GOLD + " from " + ChatColor.RED + args[3]);
						return false;
					}
					// Removing the last owner deletes the whole global hotbar or list entry, not
					// just its Owner key.
					sender.sendMessage(tag + ChatColor.GOLD + "Succesfully removed " + ChatColor.RED + args[4] + ChatColor.GOLD + " from " + ChatColor.RED + args[3]);
					sender.sendMessage(tag + ChatColor.GOLD + "There are no owners left, deleting " + ChatColor.RED + args[3]);
					Hsconfig.removeKey(loc + args[3]);
					Hsconfig.saveConfig();
					return false;
					
				}
				else {
					sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Changing Owners");
					return false;
				}
			}	
			}
		// Reached from either label when nothing above returned: for "st" or "stats" it shows
		// counters, for anything else the else branch reports an unknown command.
		if (args[0].equalsIgnoreCase("Stats") || args[0].equalsIgnoreCase("st")) {
			if (sender.hasPermission("Dorrelin.Stats")) {
				if (args.length == 2 && args[1].equalsIgnoreCase("?")) {
					sender.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.RED + "/DorreLin Stats");
					sender.sendMessage(ChatColor.GREEN + "Purpose: " + ChatColor.GOLD + "Shows some stats about DorreLin");
					sender.sendMessage(ChatColor.GREEN + "Shortcut: " + ChatColor.GOLD + "ST , Stats");
					return false;
				}
				// Accepts "/hs stats" with at most one extra argument.
				if (args.length > 2) {
					sender.sendMessage(tag + ChatColor.RED + "/DorreLin Stats" );
					sender.sendMessage(tag + ChatColor.GREEN + "For more info: " + ChatColor.RED + "/DorreLin Stats ?");
					return false;
				}
				// Deleted hotbars are derived: TotalBars minus the hotbars still stored. Each
				// player section contributes its key count minus one, the Global section its full
				// key count.
				sender.sendMessage(tag + ChatColor.GOLD + "Total Saved hotbars: " + ChatColor.RED + Hsconfig.get("TotalBars"));
				int a = 0;
				// Example: TotalBars "10", player sections with 4 and 3 keys add 3 and 2, a Global
				// section with 2 keys adds 2, so 7 remain and 3 are reported as deleted.
				for (String s : Hsconfig.getConfigurationSection("Player").getKeys(false)) {
					a += Hsconfig.getConfigurationSection("Player." + s).getKeys(false).size() - 1;
				}
				// Requires the Global section to exist, which is why the delete commands recreate
				// it after removing it wholesale.
				a += Hsconfig.getConfigurationSection("Global").getKeys(false).size();
				a = Integer.parseInt(Hsconfig.get("TotalBars") + "") - a;
				sender.sendMessage(tag + ChatColor.GOLD + "Total Deleted hotbars: " + ChatColor.RED + a);
				a = 0;
				sender.sendMessage(tag + ChatColor.GOLD + "Total Saved Lists: " + ChatColor.RED + Hsconfig.get("TotalLists"));
				// Per-player list sections are summed first, skipping Global, which is then added
				// once on its own.
				for (String s : Hsconfig.getConfigurationSection("List").getKeys(false)) {
					if (!s.equalsIgnoreCase("Global")) {
						a += Hsconfig.getConfigurationSection("List." + s).getKeys(false).size();
					}
					
				}
				a += Hsconfig.getConfigurationSection("List.Global").getKeys(false).size();
				// Example: TotalLists 6, with 2 player lists and 1 global list still stored,
				// reports 3 deleted lists.
				a = Hsconfig.getInt("TotalLists") - a;
				sender.sendMessage(tag + ChatColor.GOLD + "Total Deleted Lists: " + ChatColor.RED + a);
				a = 0;
			} else {
				sender.sendMessage(tag + ChatColor.RED + "Sorry you don't have required permissions for " + ChatColor.GOLD +  "Viewing Stats");
				return false;
			}
		}

		else {
			sender.sendMessage(tag + ChatColor.RED + "Unknown command!");
			return false;
		}
		return false;

	}
}
