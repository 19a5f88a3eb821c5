/*
 * Static methods that each spawn one passive mob at a location and style it from the config
 * section named after that mob: optional baby form, frozen age, a coloured always-visible name, a
 * short strong regeneration burst and a configured health pool. The static plugin field is filled
 * by the constructor, so the plugin must build this listener before any spawn call; MobStation
 * does so in onEnable.
 */
package me.ralnono.listener;

import me.ralnono.MobStation;

import org.bukkit.Location;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Villager;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class mobListener implements Listener {
	
	/** Main plugin **/
	public static MobStation plugin;
	/**
	 * Writes a static field, so every spawn method reads the plugin passed to the most recently
	 * built instance.
	 */
	public mobListener(MobStation plugin) {
		mobListener.plugin = plugin;
	}
	
	/** Spawn Cow **/
	public static void spawnCow(Location loc) {
		
		/** Variables **/
		Cow cow = loc.getWorld().spawn(loc, Cow.class);
		// Keys come from one section, e.g. Cow.NameColor, Cow.Name, Cow.Baby and Cow.Health; the
		// config is read on every spawn, so values changed by a reload apply to the next mob.
		String color = plugin.getConfig().getString("Cow.NameColor");
		
		/** Methods **/
		if (plugin.getConfig().getBoolean("Cow.Baby")) {
			cow.setBaby();
		}
		// Applied whether or not the mob is a baby, so a baby set just above stays a baby.
		cow.setAgeLock(true);
		// The section sign followed by the configured code forms a Minecraft legacy formatting
		// prefix in front of the configured name.
		cow.setCustomName("§" + color + plugin.getConfig().getString("Cow.Name"));
		cow.setCustomNameVisible(true);
		// Lasts 60 ticks, three seconds at the normal 20 ticks per second, with amplifier 10,
		// which is effect level 11.
		cow.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		// The maximum is set first because Bukkit rejects a current health above the maximum; e.g.
		// Cow.Health of 40 raises the cap to 40 and then fills it.
		cow.setMaxHealth(plugin.getConfig().getInt("Cow.Health"));
		cow.setHealth(plugin.getConfig().getInt("Cow.Health"));
	}
	
	/** Spawn Sheep **/
	public static void spawnSheep(Location loc) {
		
		/** Variables **/
		Sheep sheep = loc.getWorld().spawn(loc, Sheep.class);
		String color = plugin.getConfig().getString("Sheep.NameColor");
		
		/** Methods **/
		if (plugin.getConfig().getBoolean("Sheep.Baby")) {
			sheep.setBaby();
		}
		sheep.setAgeLock(true);
		sheep.setCustomName("§" + color + plugin.getConfig().getString("Sheep.Name"));
		sheep.setCustomNameVisible(true);
		sheep.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		sheep.setMaxHealth(plugin.getConfig().getInt("Sheep.Health"));
		sheep.setHealth(plugin.getConfig().getInt("Sheep.Health"));
	}
	
	/** Spawn Pig **/
	public static void spawnPig(Location loc) {
		
		/** Variables **/
		Pig pig = loc.getWorld().spawn(loc, Pig.class);
		String color = plugin.getConfig().getString("Pig.NameColor");
		
		/** Methods **/
		if (plugin.getConfig().getBoolean("Pig.Baby")) {
			pig.setBaby();
		}
		pig.setAgeLock(true);
		pig.setCustomName("§" + color + plugin.getConfig().getString("Pig.Name"));
		pig.setCustomNameVisible(true);
		pig.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		pig.setMaxHealth(plugin.getConfig().getInt("Pig.Health"));
		pig.setHealth(plugin.getConfig().getInt("Pig.Health"));
	}
	
	/** Spawn Chicken **/
	public static void spawnChicken(Location loc) {
		
		/** Variables **/
		Chicken chicken = loc.getWorld().spawn(loc, Chicken.class);
		String color = plugin.getConfig().getString("Chicken.NameColor");
		
		/** Methods **/
		if (plugin.getConfig().getBoolean("Chicken.Baby")) {
			chicken.setBaby();
		}
		chicken.setAgeLock(true);
		chicken.setCustomName("§" + color + plugin.getConfig().getString("Chicken.Name"));
		chicken.setCustomNameVisible(true);
		chicken.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		chicken.setMaxHealth(plugin.getConfig().getInt("Chicken.Health"));
		chicken.setHealth(plugin.getConfig().getInt("Chicken.Health"));
	}
	
	/** Spawn Villager **/
	public static void spawnVillager(Location loc) {
		
		/** Variables **/
		Villager villager= loc.getWorld().spawn(loc, Villager.class);
		// Same steps as spawnCow, reading the Villager section instead.
		String color = plugin.getConfig().getString("Villager.NameColor");
		
		/** Methods **/
		if (plugin.getConfig().getBoolean("Villager.Baby")) {
			villager.setBaby();
		}
		villager.setAgeLock(true);
		villager.setCustomName("§" + color + plugin.getConfig().getString("Villager.Name"));
		villager.setCustomNameVisible(true);
		villager.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		villager.setMaxHealth(plugin.getConfig().getInt("Villager.Health"));
		villager.setHealth(plugin.getConfig().getInt("Villager.Health"));
	}
}
