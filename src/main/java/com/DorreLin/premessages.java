package com.DorreLin;

import static com.DorreLin.Main.saveQuestions;
import static com.DorreLin.Main.copyQuestions;
import static com.DorreLin.Main.Hsconfig;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Class that takes care of confirming messages after you were asked
 * whether to save an inventory
 */

public class premessages {
	
	public void premessages(PlayerCommandPreprocessEvent cmd, String folder, Main plugin){
			
		// Commands with arguments never answer a pending question; they only reload the file for
		// hs or DorreLin commands.
		if (cmd.getMessage().contains(" ")){
			String command = "";
			String argument = "";
			String[] words = cmd.getMessage().split(" ", -1);
			command = words[0];
			// Splitting "/hs save" gives command "/hs", which becomes "hs" once the leading slash is
			// removed.
			argument = words[1];
			command = plugin.removeCharAt(command, 0);
			if (argument.equalsIgnoreCase("DorreLin") && command.equalsIgnoreCase("version") && cmd.getMessage().split(" ").length == 2){
				cmd.setCancelled(true);
			}else{
				if (command.equalsIgnoreCase("hs") || command.equalsIgnoreCase("DorreLin")){
					boolean exists = new File(folder + "/DorreLin.yml").exists();
					if(!exists){
						Hsconfig = plugin.manager.getNewConfig("DorreLin.yml",new String[]{"this is the DorreLin's file","super cool plugin by ExampleDev"});
					}
					// If TotalBars is missing, the file is reloaded and TotalBars is seeded with
					// "1", so the parseInt calls below have a value.
					if(!Hsconfig.contains(".TotalBars")){
					Hsconfig = plugin.manager.getNewConfig("DorreLin.yml",new String[]{"this is the DorreLin's file","super cool plugin by ExampleDev"});
					Hsconfig.set("TotalBars","1");
					Hsconfig.saveConfig();
				}
				}
			}
			}else{
			String name = ChatColor.GREEN+"[" + ChatColor.BLUE + "" + ChatColor.BOLD + "DorreLin" + ChatColor.GREEN + "] ";
			String msg2 = cmd.getMessage();
			saveuse saveuse = new saveuse();
			String msg = plugin.removeCharAt(msg2, 0);
			if (saveQuestions.containsKey(cmd.getPlayer().getName())){
				// saveQuestions values are "name;global;hollow": asd[0] is the name, asd[1] is passed as
				// global and asd[2] as hollow.
				String[] asd = saveQuestions.get(cmd.getPlayer().getName()).split(";");
				if (msg.equalsIgnoreCase("yes")){
					Hsconfig.set("TotalBars", Integer.parseInt((String) Hsconfig.get("TotalBars")) + 1 + "");
					saveuse.saveuse(cmd.getPlayer().getName(), "." + asd[0], false, Boolean.parseBoolean(asd[2]), Boolean.parseBoolean(asd[1]));
					saveQuestions.remove(cmd.getPlayer().getName());
					cmd.getPlayer().sendMessage(name + ChatColor.GOLD+"Succesfully saved " + ChatColor.RED + asd[0]);
				}
				if (msg.equalsIgnoreCase("no")){
					saveQuestions.remove(cmd.getPlayer().getName());
					cmd.getPlayer().sendMessage(name + ChatColor.RED + "Saving cancelled");
				}
				if(msg.equalsIgnoreCase("add")){
					Hsconfig.set("TotalBars", Integer.parseInt((String) Hsconfig.get("TotalBars")) + 1 + "");
					saveuse.saveuse(cmd.getPlayer().getName(), "." + asd[0], true, Boolean.parseBoolean(asd[2]), Boolean.parseBoolean(asd[1]));
					saveQuestions.remove(cmd.getPlayer().getName());
					cmd.getPlayer().sendMessage(name + ChatColor.GOLD + "Succesfully saved " + ChatColor.RED + asd[0]);
				}
				// Any one-word command is swallowed while a save question is pending, even one that
				// is not yes, no or add.
				cmd.setCancelled(true);
			}else{
				if (copyQuestions.containsKey(cmd.getPlayer().getName())){
					String[] asd = copyQuestions.get(cmd.getPlayer().getName()).split(";");
					change change = new change();
					boolean numbered = false;
					String name2 = cmd.getPlayer().getName();
					String name3 = "";
					String war = "Player.";
					// copyQuestions values are either one name, or "target;newname" with an optional third
					// field that marks a numbered List entry.
					if(asd.length>1){
						name2 = asd[0];
						if(!asd[1].equals("")){
						name3 = asd[1];
						}
						if(asd.length==3){
							numbered = true;
						}
					}
					else{
						name3 = asd[0];
					}
					if (msg.equalsIgnoreCase("yes") || msg.equalsIgnoreCase("yes")){
						change.change(cmd.getPlayer().getName(), numbered, true, name2+";"+name3, plugin.getDataFolder() + "");
				   		cmd.getPlayer().sendMessage(name + ChatColor.GOLD + "Saving successful");
				   		copyQuestions.remove(cmd.getPlayer().getName());
				   		cmd.setCancelled(true);
					}
					if (msg.equalsIgnoreCase("no")){
				   		cmd.getPlayer().sendMessage(name + ChatColor.GOLD + "Saving cancelled");
				   		copyQuestions.remove(cmd.getPlayer().getName());
				   		cmd.setCancelled(true);
					}
					if(msg.equalsIgnoreCase("add")){
						if(numbered){
							war="List.";
						}
						// getlastno returns "0" when the numbering would overflow, and that case
						// refuses the add.
						if(!plugin.getlastno(war+name3).equalsIgnoreCase("0")){
				   		change.change(cmd.getPlayer().getName(), numbered, true, name2+";"+plugin.getlastno(war+name3), plugin.getDataFolder() + "");
				   		cmd.getPlayer().sendMessage(name + ChatColor.GOLD + "Saving successful");
						}
						else{
					   		cmd.getPlayer().sendMessage(name + ChatColor.GOLD + "You have reached maximum amount to add");
						}
				   		copyQuestions.remove(cmd.getPlayer().getName());
				   		cmd.setCancelled(true);
					}
					
					// hollow passes false as the third change argument, unlike yes and add.
					if(msg.equalsIgnoreCase("hollow")){
				   		change.change(cmd.getPlayer().getName(), numbered, false, name2+";"+name3, plugin.getDataFolder() + "");
				   		cmd.getPlayer().sendMessage(name + ChatColor.GOLD + "Saving successful");
				   		copyQuestions.remove(cmd.getPlayer().getName());
				   		cmd.setCancelled(true);
					}
				}
			}
		}
	}
}
