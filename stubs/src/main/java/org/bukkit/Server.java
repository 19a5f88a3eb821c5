// Stand-in for a Minecraft server running Bukkit, which can't be had here: it loads one plugin jar (or classes
// folder) as Bukkit does, keeps one world with one player standing in it, and reads console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Builds one world with one player at height 64, then reads plugin.yml, registers a command for
 * each name it lists, and constructs and enables the main class. After that, each console line
 * becomes a player action, an event or a command. Lines starting with a slash run as the player;
 * others run as the console, which passes any permission check.
 */
public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final World world = new World();
	private final Player player = new Player();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[Console] " + message);
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	/** Loads the plugin out of its jar or classes folder: plugin.yml, its main class, its data folder, then onEnable **/
	public Server(File plugin) throws Exception {
		Bukkit.setServer(this);
		player.teleport(new Location(world, 0, 64, 0));
		world.getPlayers().add(player);
		URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, Server.class.getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) {
			throw new IllegalArgumentException(plugin + " holds no plugin.yml");
		}
		PluginDescriptionFile description;
		try (InputStream in = yml.openStream()) {
			description = new PluginDescriptionFile(in);
		}
		for (String name : description.getCommands()) {
			commands.put(name.toLowerCase(), new PluginCommand());
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		main.init(description, new File(plugin.getAbsoluteFile().getParentFile(), description.getName()));
		// Only onEnable runs here, unlike Bukkit, which calls onLoad on the plugin before it
		// enables it.
		main.onEnable();
		System.out.println("[Server] Enabled " + description.getName() + " v" + description.getVersion());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** One console line: see README **/
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "sneak":
			player.setSneaking(!player.isSneaking());
			System.out.println("[Server] Sneaking: " + player.isSneaking());
			break;
		case "hold":
			player.getInventory().setItemInHand(new ItemStack(Integer.parseInt(words[1]), Integer.parseInt(words[2]), (short) 0));
			break;
		case "fill":
			while (player.getInventory().firstEmpty() != -1) {
				player.getInventory().addItem(new ItemStack(1, 64, (short) 0));
			}
			break;
		case "perm":
			player.grantPermission(words[1]);
			break;
		case "entities":
			List<Entity> entities = world.getEntities();
			for (int i = 0; i < entities.size(); i++) {
				Ageable mob = (Ageable) entities.get(i);
				System.out.println("[Server] " + (i + 1) + ": " + mob.getClass().getSimpleName() + " at " + mob.getLocation()
						+ " name " + mob.getCustomName() + " shown " + mob.isCustomNameVisible() + " baby " + !mob.isAdult()
						+ " ageLock " + mob.getAgeLock() + " health " + mob.getHealth() + "/" + mob.getMaxHealth()
						+ " effects " + mob.getActivePotionEffects());
			}
			break;
		case "click":
			pluginManager.callEvent(new PlayerInteractEntityEvent(player, world.getEntities().get(Integer.parseInt(words[1]) - 1)));
			break;
		case "inventory":
			ItemStack[] contents = player.getInventory().getContents();
			for (int slot = 0; slot < contents.length; slot++) {
				if (contents[slot] != null && contents[slot].getAmount() > 0) {
					System.out.println("[Server] Slot " + slot + ": item " + contents[slot].getTypeId() + " x"
							+ contents[slot].getAmount() + " data " + contents[slot].getDurability());
				}
			}
			break;
		default:
			CommandSender sender = words[0].startsWith("/") ? player : console;
			String label = words[0].replaceFirst("^/", "");
			PluginCommand command = getPluginCommand(label);
			if (command == null) {
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.trim().isEmpty()) {
					server.handle(line);
				}
			} catch (RuntimeException e) {
				System.out.println("[Server] Cannot do '" + line + "': " + e);
			}
		}
	}
}
