/*
 * Prepares the shared Hsconfig store on plugin load, then matches each online player's name to
 * their UUID with the same steps onjoin runs at join. It creates the Global, Player and
 * List.Global sections if they are missing, and sets the TotalBars and TotalLists counters to "0"
 * if they are absent. For each player it first renumbers an entry that holds the player's name
 * under a different UUID. It then hands over entries stored under the player's UUID with another
 * name, and finally records the current name with the UUID.
 */
package com.DorreLin;

import static com.DorreLin.Main.Hsconfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * This is a class that checks if player has joined with a name
 * he used alredy previously. The difference with onjoin is that onload works on reload of plugin
 */
public class onload {
	public void onload (Main main){
		if (!(Hsconfig.contains("Global"))){
			Hsconfig.createSection("Global");
			}
	    if (!(Hsconfig.contains("Player"))){
	    	Hsconfig.createSection("Player");
			}
		if (!(Hsconfig.contains("List.Global"))){
			Hsconfig.createSection("List.Global");
			}
		if (!(Hsconfig.contains("TotalBars"))){
			// Counters are stored as strings because premessages reads TotalBars with a String
			// cast before Integer.parseInt.
			Hsconfig.set("TotalBars", "0");
			}
		if (!(Hsconfig.contains("TotalLists"))){
			Hsconfig.set("TotalLists", "0");
			Hsconfig.saveConfig();
		}
		
		for (Player player : Bukkit.getOnlinePlayers()){
				if(Hsconfig.getConfigurationSection("Player").getKeys(false).contains(player.getName())){
					Boolean sameUid = false;
					if((Hsconfig.get("Player."+player.getName() + ".Uid") + "").equals(player.getUniqueId() + "")){
						sameUid = true;
					}
				// The entry under this name belongs to another UUID, so it is moved to the number
				// main.getlastno returns for Player.*** before this player takes the name.
				if(sameUid == false && Hsconfig.contains("Player."+player.getName() + ".Uid") && Hsconfig.getConfigurationSection(".Player").getKeys(false).contains(player.getName()) && !(Hsconfig.get("Player."+player.getName() + ".Uid") + "").equals(player.getUniqueId() + "")){
					change change = new change();
					String aside = main.getlastno("Player.***") + ";";
					change.change((player.getName()) + "", false, false, aside, main.getDataFolder() + "");
					if ((Hsconfig.contains(("List." + player.getName())))){
						change.change((player.getName()) + "", true, false, aside, main.getDataFolder() + "");
						}
					Hsconfig.removeKey("Player." + player.getName());
					Hsconfig.removeKey("List." + player.getName());
					Hsconfig.createSection(".Player." + player.getName() + ".Uid");
					Hsconfig.set("Player." +player.getName() + ".Uid", (player.getUniqueId().toString()) + "");
					Hsconfig.saveConfig();
				}
				}
			// Unlike onjoin, this loop has no return, so every other name stored with this UUID is
			// passed to change and removed, not only the first.
			for(Object s : Hsconfig.getConfigurationSection("Player").getKeys(false)){
				if(!player.getName().equals(s+"") && (Hsconfig.get("Player."+s + ".Uid") + "").equals(player.getUniqueId() + "")){
					change change = new change();
					change.change(s + "", false, false, player.getName()+";", main.getDataFolder() + "");
					
					if (Hsconfig.contains("List."+s)){
						change.change(s + "", true, false, player.getName()+";", main.getDataFolder() + "");
					}
					
					Hsconfig.removeKey("Player."+s);
					Hsconfig.removeKey("List."+s);
					Hsconfig.saveConfig();
				}
			}	
			// The entry is written only when the name is missing or holds another UUID, so a
			// matching entry is not saved again.
			if(!(Hsconfig.contains("Player."+player.getName())) || !((Hsconfig.get("Player."+ player.getName() + ".Uid") + "").equals(player.getUniqueId() + ""))){
				Hsconfig.createSection(".Player." + player.getName() + ".Uid");
				Hsconfig.set("Player." + player.getName() + ".Uid", (player.getUniqueId().toString()) + "");
				Hsconfig.saveConfig();
			}
		}
	}
}
