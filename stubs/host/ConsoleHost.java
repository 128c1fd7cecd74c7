// Stand-in for a Minecraft server (stubs/, not the real one): it loads the plug-in named in plugin.yml as a
// server does, enables it, and then plays the players and the console from lines typed on standard input.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost
{
	private final Server server = new Server();
	private final PrintStream out;
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender()
	{
		public String getName()
		{
			return "CONSOLE";
		}

		public boolean isOp()
		{
			return true;
		}

		public boolean hasPermission(String permission)
		{
			return true;
		}

		public void sendMessage(String message)
		{
			out.println("[CONSOLE] " + message.replaceAll(ChatColor.COLOR_CHAR + ".", ""));
		}
	};

	public ConsoleHost(File dataFolder, PrintStream out) throws ReflectiveOperationException
	{
		this.out = out;
		Map<?, ?> description = new Yaml().load(ConsoleHost.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Bukkit.setServer(server);
		plugin.init(server, dataFolder, ((Map<?, ?>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	/** The one argument is the plug-in's data folder. */
	public static void main(String[] args) throws Exception
	{
		ConsoleHost host = new ConsoleHost(new File(args.length > 0 ? args[0] : "server"), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine())
		{
			host.run(line);
		}
	}

	public void run(String line)
	{
		String[] w = line.trim().split(" +");
		try
		{
			if(w.length > 1 && w[1].startsWith("/"))
			{
				command(w[0].equalsIgnoreCase("console") ? console : player(w[0]), line.trim().substring(w[0].length()).trim());
			}
			else if(w[0].equals("join"))
			{
				UUID uuid = w.length > 2 ? UUID.fromString(w[2]) : UUID.nameUUIDFromBytes(("OfflinePlayer:" + w[1]).getBytes(StandardCharsets.UTF_8));
				Player player = new Player(w[1], uuid, out);
				// Only the login event fires here, whereas a real server also fires
				// PlayerJoinEvent once the player is in.
				call(new PlayerLoginEvent(player));
				server.addPlayer(player);
			}
			else if(w[0].equals("quit"))
			{
				// Unlike a real server, leaving fires no PlayerQuitEvent; the player is only
				// dropped from the list.
				server.removePlayer(w[1]);
			}
			else if(w[0].equals("op"))
			{
				player(w[1]).setOp(true);
			}
			else if(w[0].equals("perm"))
			{
				player(w[1]).addPermission(w[2]);
			}
			else if(w[0].equals("give"))
			{
				ItemStack item = new ItemStack(Material.valueOf(w[3].toUpperCase()), w.length > 4 ? Integer.parseInt(w[4]) : 1);
				player(w[1]).getInventory().setItem(Integer.parseInt(w[2]), item);
			}
			else if(w[0].equals("damage"))
			{
				item(w).setDurability(Short.parseShort(w[3]));
			}
			else if(w[0].equals("inv"))
			{
				for(int slot = 0; slot < 9; slot++)
				{
					out.println("[inv " + w[1] + "] " + slot + " " + describe(player(w[1]).getInventory().getItem(slot)));
				}
			}
			else if(w[0].equals("slot"))
			{
				slot(player(w[1]), Integer.parseInt(w[2]), w.length > 3 && w[3].equals("sneak"));
			}
			else if(Arrays.asList("enchant", "lore", "rename", "dye").contains(w[0]))
			{
				meta(w, String.join(" ", Arrays.copyOfRange(w, 3, w.length)));
			}
			else
			{
				out.println("? unknown line: " + line);
			}
		}
		catch(RuntimeException e)
		{
			out.println("? " + line + ": " + e);
		}
	}

	/** enchant, lore (one more line), rename and dye change the meta of the item in a slot. */
	private void meta(String[] w, String text)
	{
		ItemStack item = item(w);
		ItemMeta meta = item.getItemMeta();
		if(w[0].equals("enchant"))
		{
			Enchantment enchantment = Enchantment.getByName(w[3].toUpperCase());
			if(enchantment == null)
			{
				throw new IllegalArgumentException("No enchantment " + w[3].toUpperCase());
			}
			meta.addEnchant(enchantment, Integer.parseInt(w[4]), true);
		}
		else if(w[0].equals("lore"))
		{
			List<String> lore = meta.getLore() == null ? new ArrayList<String>() : meta.getLore();
			lore.add(text);
			meta.setLore(lore);
		}
		else if(w[0].equals("rename"))
		{
			meta.setDisplayName(text);
		}
		else
		{
			((LeatherArmorMeta) meta).setColor(Color.fromRGB(Integer.decode(w[3])));
		}
		item.setItemMeta(meta);
	}

	private Player player(String name)
	{
		Player player = Bukkit.getPlayer(name);
		if(player == null)
		{
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private ItemStack item(String[] w)
	{
		ItemStack item = player(w[1]).getInventory().getItem(Integer.parseInt(w[2]));
		if(item == null)
		{
			throw new IllegalArgumentException("slot " + w[2] + " is empty");
		}
		return item;
	}

	private static String describe(ItemStack item)
	{
		if(item == null)
		{
			return "empty";
		}
		ItemMeta meta = item.getItemMeta();
		String text = item.getType() + " x" + item.getAmount() + " damage " + item.getDurability();
		text += meta.getDisplayName() == null ? "" : " name " + meta.getDisplayName();
		text += meta.getLore() == null || meta.getLore().isEmpty() ? "" : " lore " + meta.getLore();
		text += meta.getEnchants().isEmpty() ? "" : " enchants " + meta.getEnchants();
		return text + (meta instanceof LeatherArmorMeta ? " color " + ((LeatherArmorMeta) meta).getColor().asRGB() : "");
	}

	private void call(PlayerEvent event)
	{
		server.getPluginManager().callEvent(event);
	}

	/** A player's chat command goes through PlayerCommandPreprocessEvent first; the console's does not. */
	private void command(CommandSender sender, String message)
	{
		if(sender instanceof Player)
		{
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent((Player) sender, message);
			call(event);
			if(event.isCancelled())
			{
				return;
			}
		}
		String[] words = message.substring(1).split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if(command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try
		{
			// The executor is called directly, unlike PluginCommand.execute, which tests the
			// command's permission first and sends the usage from plugin.yml when onCommand
			// returns false.
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		catch(RuntimeException e)
		{
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace();
		}
	}

	/**
	 * The wheel turned to a slot. A cancelled change leaves the held slot where it was, and the client then
	 * sends that slot back once, as one more event from and to the held slot; that echo gets no echo.
	 */
	private void slot(Player player, int slot, boolean sneaking)
	{
		player.setSneaking(sneaking);
		PlayerInventory inventory = player.getInventory();
		int held = inventory.getHeldItemSlot();
		PlayerItemHeldEvent event = new PlayerItemHeldEvent(player, held, slot);
		call(event);
		if(!event.isCancelled())
		{
			inventory.setHeldItemSlot(slot);
		}
		else
		{
			call(new PlayerItemHeldEvent(player, held, held));
		}
	}
}
