/*
 * Plugin entry point: on enable it keeps itself in a static field, registers the mob listeners,
 * saves the config with its defaults and binds both the "ms" and "mobstation" commands to command
 * handlers.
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

public class MobStation extends JavaPlugin implements Listener {
	
	public String pre = ChatColor.DARK_AQUA + "MobStation> ";	
	
	public static Plugin plugin;
	
	public void onEnable(){
		plugin = this;
		registerEvents(this, new mobListener(this), new mobClick(this));
		// Copying defaults and then saving writes any keys missing from the saved config to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
        getCommand("ms").setExecutor(new commands(this));
        getCommand("mobstation").setExecutor(new commands(this));
	}
	
	public static void registerEvents(org.bukkit.plugin.Plugin plugin, org.bukkit.event.Listener... listeners){
        for (Listener listener : listeners) {
          Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
	}
	
	public static Plugin getPlugin(){
		return plugin;
	}

}
