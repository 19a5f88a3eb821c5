/*
 * Handles both plugin commands for players only. No arguments prints the author and version, one
 * argument selects reload, help or a spawn usage hint, and "spawn <mob>" checks a per-mob
 * permission before calling the matching static spawner in mobListener at the player's position.
 * Every path returns true, so Bukkit never prints the command's usage text.
 */
package me.ralnono.commands;

import me.ralnono.MobStation;
import me.ralnono.listener.mobListener;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class commands implements CommandExecutor, Listener {
	
	/** Main plugin **/
	public MobStation plugin;
	/**
	 * Keeps the plugin to read its message prefix and reload its configuration.
	 */
	public commands(MobStation plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Any non-player sender is turned away here, because the rest casts the sender to Player
		// and needs its location.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "The console cannot use MobStation commands!");
			return true;
		}
		Player pl = (Player) sender;
		// Captured once up front, so the spawn branches place the mob exactly where the player
		// stands.
		Location loc = pl.getLocation();
		if (args.length == 0 ) {
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "Plugin created by ExampleAuthor");
			pl.sendMessage("Plugin Version: " + ChatColor.GREEN + MobStation.getPlugin().getDescription().getVersion());
			return true;
		}
		// Matching is case-insensitive throughout, so "/ms RELOAD" takes this branch; the
		// confirmation is sent before reloadConfig() runs.
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if (!sender.hasPermission("ms.reload")) {
				sender.sendMessage(plugin.pre + ChatColor.RED + "You do not have permission to run this command!");
				return true;
			}
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "Plugin has been reloaded!");
			plugin.reloadConfig();
			return true;
		}
		if (args.length == 1 && args[0].equalsIgnoreCase("help")) {
			pl.sendMessage(ChatColor.GOLD + "********************" + ChatColor.DARK_AQUA + "Current MobStation Features" + ChatColor.GOLD + "********************");
			pl.sendMessage(ChatColor.DARK_AQUA + "/ms, /mobstation spawn <mob>");
			pl.sendMessage(ChatColor.GOLD + "Spawn a MobStation");
			pl.sendMessage(ChatColor.GOLD + "*********************************************************************");
			return true;
		}
		// Reached only by the bare word "spawn"; a mob name adds a second argument and is handled
		// by the branches below.
		if (args.length == 1 && args[0].equalsIgnoreCase("spawn")) {
			if (!sender.hasPermission("ms.spawn")) {
				sender.sendMessage(plugin.pre + ChatColor.RED + "You do not have permission to run this command!");
				return true;
			}
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "Please specify a Mob!");
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "/MobStation spawn <Mob>, please look in config or Bukkit page for help!");
			return true;
		}
		
		/** Spawning mobs! **/
		
		if (args.length == 2 && args[0].equalsIgnoreCase("spawn") && args[1].equalsIgnoreCase("Cow")) {
			if (!sender.hasPermission("ms.spawn.cow")) {
				sender.sendMessage(plugin.pre + ChatColor.RED + "You do not have permission to run this command!");
				return true;
			}
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "You have been spawned the Cow MobStation");
			mobListener.spawnCow(loc);
			return true;
		}
		if (args.length == 2 && args[0].equalsIgnoreCase("spawn") && args[1].equalsIgnoreCase("sheep")) {
			if (!sender.hasPermission("ms.spawn.sheep")) {
				sender.sendMessage(plugin.pre + ChatColor.RED + "You do not have permission to run this command!");
				return true;
			}
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "You have been spawned the Sheep MobStation");
			mobListener.spawnSheep(loc);
			return true;
		}
		if (args.length == 2 && args[0].equalsIgnoreCase("spawn") && args[1].equalsIgnoreCase("pig")) {
			if (!sender.hasPermission("ms.spawn.pig")) {
				sender.sendMessage(plugin.pre + ChatColor.RED + "You do not have permission to run this command!");
				return true;
			}
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "You have been spawned the Pig MobStation");
			mobListener.spawnPig(loc);
			return true;
		}
		if (args.length == 2 && args[0].equalsIgnoreCase("spawn") && args[1].equalsIgnoreCase("chicken")) {
			if (!sender.hasPermission("ms.spawn.chicken")) {
				sender.sendMessage(plugin.pre + ChatColor.RED + "You do not have permission to run this command!");
				return true;
			}
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "You have been spawned the Chicken MobStation");
			mobListener.spawnChicken(loc);
			return true;
		}
		// Two arguments that match no mob above, like "spawn horse" or "foo bar", pass through
		// this block with no message; only one unrecognised word or three or more arguments reach
		// the hint in the else branch.
		if (args.length == 2) {
			if (args[0].equalsIgnoreCase("spawn") && args[1].equalsIgnoreCase("villager")) {
				if (!sender.hasPermission("ms.spawn.villager")) {
					sender.sendMessage(plugin.pre + ChatColor.RED + "You do not have permission to run this command!");
					return true;
				}
				pl.sendMessage(plugin.pre + ChatColor.GOLD + "You have been spawned the Villager MobStation");
				mobListener.spawnVillager(loc);
				return true;
			}
		} else {
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "Did you mean? /MobStation spawn <Mob>");
			pl.sendMessage(plugin.pre + ChatColor.GOLD + "Please do /MobStation help if you are in need of help");
		}
		return true;
	}
}
