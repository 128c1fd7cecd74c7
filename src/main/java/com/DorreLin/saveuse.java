package com.DorreLin;

import static com.DorreLin.Main.Hsconfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * This class saves user inventory
 * (by working on getlastno, it automatically numbers the names
 * that have chance to duplicate, so it won't change the 
 * values of previously saved inventories)
 */

public class saveuse {
	/**
	 * The player must be online, since Bukkit.getPlayer is dereferenced without a null check; global
	 * selects Global storage.
	 */
	public void saveuse (String playerName, String what, boolean number, boolean hollow, boolean global){
		Player player = Bukkit.getPlayer(playerName);
		String playerPath = "."+player.getName();
		String section = "Player";
		if (global){
			section="Global";
			playerPath = "";
		}
		if(number){
			what = getlastno(section + playerPath + "." + what);
			Hsconfig.set(section + playerPath + what + ".Owner", player.getName().toLowerCase());
		}
		// Only the 9 hotbar slots, 0 to 8, are saved.
		for (int i=0; i<9; i++){
            ItemStack item = player.getInventory().getItem(i);
            if (item == null){
            	// An empty slot clears the stored slot unless hollow is set, which keeps the old
            	// value.
            	if(!hollow){
                	Hsconfig.removeKey(section + playerPath + what +"." + i);
                	Hsconfig.saveConfig();
            	}
            }else {
    			itemstore store = new itemstore();
    			store.itemstore(section, playerPath, what, i, player);
            }
    	}
	Hsconfig.saveConfig();
	}
	/**
	 * This returns "." plus the base name plus the next free number; for example, if "a1" and "a2"
	 * exist, "Player.x.a1" gives ".a3". It returns "0" near Integer.MAX_VALUE.
	 */
	public String getlastno(String what){
		boolean ty = true;
		String ed = "";
		int last = 0;
		int digits = 0;
		for (int i = 1;i<what.length();i++){
			if(what.substring(what.length()-i).matches("\\d+")){
				if (Long.parseLong(what.substring(what.length()-i))>= Integer.MAX_VALUE){
					return "0";
				}else{
					last = Integer.parseInt(what.substring(what.length()-i));
					digits = i;
				}
			}else{
				break;
			}
		}
		for (int i = 1;i<what.length();i++){
			if(what.substring(what.length()-i).startsWith(".")){
				ed=what.substring(what.length()-(i-1));
				break;
			}
		}
		// Only the trailing digits are removed, so the probe below checks the base name with
		// increasing numbers.
		what=what.substring(0, what.length() - digits);
		while (ty){
			if(last>=Integer.MAX_VALUE){
				return "0";
			}else{
				last++;
			}
			ty =  Hsconfig.contains(what + last);
		}
		ed = ed.substring(0, ed.length()-digits);
		ed="."+ed+last;
		return ed;
	}
}
