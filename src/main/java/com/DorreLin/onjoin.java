package com.DorreLin;

import static com.DorreLin.Main.Hsconfig;

import org.bukkit.entity.Player;

/**
 * This is a class that checks if player has joined with a name
 * he used alredy previously
 */
public class onjoin {
	public void onjoin(Player player, Main main){
		// Runs only when this name is already stored; the stored Uid is compared as a string with
		// the joining player's UUID.
		if(Hsconfig.getConfigurationSection("Player").getKeys(false).contains(player.getName())){
				Boolean sameUid = false;
				if((Hsconfig.get("Player."+player.getName() + ".Uid") + "").equals(player.getUniqueId() + "")){
					sameUid = true;
				}
			// A different UUID under the same name means another account now uses the name, so the
			// old entry is renamed to the next free "***" number before this player takes the
			// name. An entry with no Uid belongs to no account, so this player takes it as it is.
			if(sameUid == false && Hsconfig.contains("Player."+player.getName() + ".Uid") && Hsconfig.getConfigurationSection(".Player").getKeys(false).contains(player.getName()) && !(Hsconfig.get("Player."+player.getName() + ".Uid") + "").equals(player.getUniqueId() + "")){
				change change = new change();
				String aside = main.getlastno("Player.***") + ";";
				change.change((player.getName()) + "", false, false, aside, main.getDataFolder() + "");
				if ((Hsconfig.contains(("List." + player.getName())))){
					change.change((player.getName()) + "", true, false, aside, main.getDataFolder() + "");
					}
				// The old entry is removed before the new Uid is written, so the name never holds
				// two Uid values.
				Hsconfig.removeKey("Player." + player.getName());
				Hsconfig.removeKey("List." + player.getName());
				Hsconfig.createSection(".Player." + player.getName() + ".Uid");
				Hsconfig.set("Player." +player.getName() + ".Uid", (player.getUniqueId().toString()) + "");
				Hsconfig.saveConfig();
	
			}
		}
		// only the first old name with this uid is moved over, then we are done
		for(Object s : Hsconfig.getConfigurationSection(".Player").getKeys(false)){
			if(!player.getName().equals(s + "") && (Hsconfig.get("Player."+s + ".Uid")+"").equals(player.getUniqueId()+"")){
				change change = new change();
				change.change(s + "", false, false, player.getName()+";", main.getDataFolder() + "");
				if (Hsconfig.contains("List."+s)){
					change.change(s + "", true, false, player.getName()+";", main.getDataFolder() + "");
				}
				Hsconfig.removeKey("Player."+s);
				Hsconfig.removeKey("List."+s);
				Hsconfig.saveConfig();
				return;
			}
		}
		// This covers a first join, or a name whose Uid still differs, so the player always ends
		// with a current entry.
		if(!(Hsconfig.contains("Player."+player.getName())) || !(Hsconfig.get("Player."+ player.getName() + ".Uid") + "").equals(player.getUniqueId() + "")){
			Hsconfig.createSection(".Player." + player.getName() + ".Uid");
			Hsconfig.set("Player." + player.getName() + ".Uid", (player.getUniqueId().toString()) + "");
			Hsconfig.saveConfig();
		}
	}

}
