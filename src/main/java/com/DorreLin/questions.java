/*
 * Prints the list of one-word replies a player can give when a save would clash with an existing
 * name; the replies match the commands premessages handles for pending saves. next is the name
 * /add would use. A next of "0", which getlastno returns once numbering would reach
 * Integer.MAX_VALUE, drops the /add line and prints a limit message instead. question serves
 * inventory saves with /yes, /no and /add, while question2 serves presaved players and also offers
 * /hollow.
 */
package com.DorreLin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Class that asks the player what to do when the inventory he wants to save
 * already exists (if the maximum is reached, /add is not offered)
 */

public class questions {
	/**
	 * Chat prefix shared by every line; both methods take a parameter also called name, so the
	 * prefix must be read as this.name.
	 */
	String name = ChatColor.GREEN+"[" + ChatColor.BLUE + "" + ChatColor.BOLD + "DorreLin" + ChatColor.GREEN + "] ";
	public void question(Player player, String name, String next){
		// Any value other than "0" is shown as the /add target, so next ".kit2" prints "it will
		// save as .kit2".
		if (!(next.equalsIgnoreCase("0"))){
			player.sendMessage(this.name+ChatColor.RED+"You alredy have an inventory named " + ChatColor.GOLD+name);
			player.sendMessage(this.name+ChatColor.GREEN+"/yes"+ChatColor.BLUE + "---"+ChatColor.RED+"it will "+ChatColor.BOLD.toString()+"overwrite "+ChatColor.RESET+ChatColor.RED+"previously saved one");
			player.sendMessage(this.name+ChatColor.GREEN+"/no"+ChatColor.BLUE + "---"+ChatColor.RED+"it will "+ChatColor.BOLD.toString()+"cancel "+ChatColor.RESET+ChatColor.RED+"saving");
			player.sendMessage(this.name+ChatColor.GREEN+"/add"+ChatColor.BLUE + "---"+ChatColor.RED+"it will save as "+ChatColor.BOLD.toString()+next);
		}else{
			player.sendMessage(this.name+ChatColor.RED+"You alredy have an inventory named " + ChatColor.GOLD+name);
			player.sendMessage(this.name+ChatColor.GREEN+"/yes"+ChatColor.BLUE + "---"+ChatColor.RED+"it will "+ChatColor.BOLD.toString()+"overwrite "+ChatColor.RESET+ChatColor.RED+"previously saved one");
			player.sendMessage(this.name+ChatColor.GREEN+"/no"+ChatColor.BLUE + "---"+ChatColor.RED+"it will"+ChatColor.BOLD.toString()+"cancel "+ChatColor.RESET+ChatColor.RED+"saving");
			player.sendMessage(this.name+ChatColor.RED+"Can't add "+"" + ". Reached maximum limit");
		}
	}
	/**
	 * Only question2 offers /hollow, which premessages answers by calling change with false where
	 * /yes passes true, keeping the old values.
	 */
	public void question2(Player player, String name, String next){
		if (!(next.equalsIgnoreCase("0"))){
			player.sendMessage(this.name+ChatColor.GOLD+name+ChatColor.RED+" is alredy a presaved player");
			player.sendMessage(this.name+ChatColor.GREEN+"/yes"+ChatColor.BLUE + "---"+ChatColor.RED + "it will "+ChatColor.BOLD.toString()+"overwrite "+ChatColor.RESET+ChatColor.RED+"previously saved one");
			player.sendMessage(this.name+ChatColor.GREEN+"/no"+ChatColor.BLUE + "---"+ChatColor.RED+"it will"+ChatColor.BOLD.toString()+"cancel "+ChatColor.RESET+ChatColor.RED+"saving");
			player.sendMessage(this.name+ChatColor.GREEN+"/add"+ChatColor.BLUE + "---"+ChatColor.RED+"it will save as "+ChatColor.BOLD.toString()+next);
			player.sendMessage(this.name+ChatColor.GREEN+"/hollow"+ChatColor.BLUE + "---"+ChatColor.RED+"it will save with "+ChatColor.BOLD.toString()+"keeping"+ChatColor.RESET+ChatColor.RED+" the old values");
		}else{
			player.sendMessage(this.name+ChatColor.GREEN+"/yes"+ChatColor.BLUE + "---"+ChatColor.RED + "it will "+ChatColor.BOLD.toString()+"overwrite "+ChatColor.RESET+ChatColor.RED+"previously saved one");
			player.sendMessage(this.name+ChatColor.GREEN+"/no"+ChatColor.BLUE + "---"+ChatColor.RED+"it will "+ChatColor.BOLD.toString()+"cancel "+ChatColor.RESET+ChatColor.RED+"saving");
			player.sendMessage(this.name+ChatColor.RED+"Can't add "+"" + ". Reached maximum limit");
			player.sendMessage(this.name+ChatColor.GREEN+"/hollow"+ChatColor.BLUE + "---"+ChatColor.RED+"it will save with "+ChatColor.BOLD.toString()+"keeping"+ChatColor.RESET+ChatColor.RED+" the old values");
		}
	}
}
