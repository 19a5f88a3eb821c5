/*
 * Entry point: on enable it stores a static self-reference, registers the mob and click listeners,
 * merges default values into config.yml and saves it, and binds the "ms" and "mobstation" commands
 * to separate executors.
 */
package me.ralnono;

import me.ralnono.commands.commands;
import me.ralnono.listener.mobListener;
import me.ralnono.listener.runnables.mobClick;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class MobStation extends JavaPlugin implements Listener{

	/** Plugin Instance **/
	private static Plugin plugin;
	/** Main prefix **/
	public String pre = ChatColor.DARK_AQUA + "MobStation> ";
	
	@Override
	public void onEnable() {
		// Assigned before any listener or command is created, so their calls to getPlugin() see
		// this instance.
		plugin = this;
		
		/** Registers events **/
		registerEvents(this, new mobListener(this), new mobClick(this));
		
		/** Config.yml **/
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		/** Commands **/
		getCommand("ms").setExecutor(new commands(this));
		getCommand("mobstation").setExecutor(new commands(this));
	}
	
	/** Registering events **/
	public static void registerEvents(Plugin plugin, Listener... listeners) {
		for (Listener listener : listeners) {
			Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
		}
	}
	
	/** Gets plugin instance **/
	public static Plugin getPlugin() {
		return plugin;
	}
}
