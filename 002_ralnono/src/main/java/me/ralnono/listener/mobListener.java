/*
 * Spawns station mobs (cow, sheep, pig, chicken, villager) at a location, each set up from its own
 * config section's Name, Baby and Health keys. Every mob gets a visible colour-coded custom name,
 * a locked age, a short regeneration effect and the configured health. The click handler
 * recognises station mobs only by that custom name, so names built here must match its check. The
 * static methods read config through a static plugin reference set by the constructor, so one
 * mobListener must exist before any spawn call.
 */
package me.ralnono.listener;

import me.ralnono.MobStation;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Villager;
import org.bukkit.event.Listener;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class mobListener implements Listener{
	
	/**
	 * Shared by all the static spawn methods; it stays null until the first instance is built.
	 */
	public static MobStation plugin;
	
	public mobListener(MobStation pa){
		plugin = pa;
	}
	
	// The spawning of the cow.
	public static void spawnCow(Location loc){
		String cowMessage = plugin.getConfig().getString("Cow.Name");
		Cow cow = loc.getWorld().spawn(loc, Cow.class);
		// A false or missing Baby key leaves the mob adult; the age lock below then keeps it at
		// whichever age it has.
		if(plugin.getConfig().getBoolean("Cow.Baby")){
			cow.setBaby();
		}
		cow.setAgeLock(true);
		// The '&' codes are translated exactly as in the click handler, so both sides produce the
		// same name string.
		cow.setCustomName(ChatColor.translateAlternateColorCodes('&', cowMessage));
		cow.setCustomNameVisible(true);
		// 60 ticks of regeneration at amplifier 10, about three seconds at 20 ticks per second.
		cow.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		// Max health must be set before health, because setHealth rejects values above the current
		// maximum; with Health 40, a cow's default maximum would make the second call fail.
		cow.setMaxHealth(plugin.getConfig().getInt("Cow.Health"));
		cow.setHealth(plugin.getConfig().getInt("Cow.Health"));
	}
	
	
	// The spawning of the sheep.
	public static void spawnSheep(Location loc){
		String sheepMessage = plugin.getConfig().getString("Sheep.Name");
		Sheep sheep = loc.getWorld().spawn(loc, Sheep.class);
		if(plugin.getConfig().getBoolean("Sheep.Baby")){
			sheep.setBaby();
		}
		sheep.setAgeLock(true);
		sheep.setCustomName(ChatColor.translateAlternateColorCodes('&', sheepMessage));
		sheep.setCustomNameVisible(true);
		sheep.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		sheep.setMaxHealth(plugin.getConfig().getInt("Sheep.Health"));
		sheep.setHealth(plugin.getConfig().getInt("Sheep.Health"));
	}
	
	
	// The spawning of the pig.
	public static void spawnPig(Location loc){
		String pigMessage = plugin.getConfig().getString("Pig.Name");
		Pig pig = loc.getWorld().spawn(loc, Pig.class);
		if(plugin.getConfig().getBoolean("Pig.Baby")){
			pig.setBaby();
		}
		pig.setAgeLock(true);
		pig.setCustomName(ChatColor.translateAlternateColorCodes('&', pigMessage));
		pig.setCustomNameVisible(true);
		pig.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		pig.setMaxHealth(plugin.getConfig().getInt("Pig.Health"));
		pig.setHealth(plugin.getConfig().getInt("Pig.Health"));
	}
	
	
	// The spawning of the chicken.
	public static void spawnChicken(Location loc){
		String chickenMessage = plugin.getConfig().getString("Chicken.Name");
		Chicken chicken = loc.getWorld().spawn(loc, Chicken.class);
		if(plugin.getConfig().getBoolean("Chicken.Baby")){
			chicken.setBaby();
		}
		chicken.setAgeLock(true);
		chicken.setCustomName(ChatColor.translateAlternateColorCodes('&', chickenMessage));
		chicken.setCustomNameVisible(true);
		chicken.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
		chicken.setMaxHealth(plugin.getConfig().getInt("Chicken.Health"));
		chicken.setHealth(plugin.getConfig().getInt("Chicken.Health"));
	}
	
	
	// The spawning of the villager.
		public static void spawnVillager(Location loc){
			String villagerMessage = plugin.getConfig().getString("Villager.Name");
			Villager villager = loc.getWorld().spawn(loc, Villager.class);
			if(plugin.getConfig().getBoolean("Villager.Baby")){
				villager.setBaby();
			}
			villager.setAgeLock(true);
			villager.setCustomName(ChatColor.translateAlternateColorCodes('&', villagerMessage));
			villager.setCustomNameVisible(true);
			villager.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 60, 10));
			villager.setMaxHealth(plugin.getConfig().getInt("Villager.Health"));
			villager.setHealth(plugin.getConfig().getInt("Villager.Health"));
		}
}
