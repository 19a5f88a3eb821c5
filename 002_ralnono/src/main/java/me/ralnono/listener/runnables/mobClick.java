package me.ralnono.listener.runnables;

import java.util.stream.Stream;

import me.ralnono.MobStation;
import me.ralnono.utils.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;

public class mobClick implements Listener {
	
	/**
	 * Static so the static handler can reach the config; set by the constructor.
	 */
	public static MobStation plugin;
	
	public mobClick(MobStation pa){
		plugin = pa;
	}
	
	/**
	 * One handler covers all five mobs; each block needs entity type, held item, sneak state and
	 * custom name to match before anything is given.
	 */
	@EventHandler
	public static void MobClick(PlayerInteractEntityEvent event){
		Player p = event.getPlayer();
		String cowMessage = plugin.getConfig().getString("Cow.Name");
		// Checking to see if player's inventory is full.
		if(p.getInventory().firstEmpty() != -1){
			// CowStation.
			if(event.getRightClicked() instanceof Cow){
				Cow cow = (Cow) event.getRightClicked();
				Location loc = cow.getLocation();
				// Moves the particle point two blocks above the mob's feet.
				loc.setY(loc.getY() + 2);
				// Checking if the player is holding a bottle and if he's sneaking.
				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")){
					// Checking to see if it is a MobStation mob.
					if(cow.getCustomName() != null && cow.getCustomName().equals(ChatColor.translateAlternateColorCodes('&', cowMessage))){
						// a - (a - 1) is always 1, so exactly one item is given whatever the stack
						// size: holding 16 gives 16 - 15 = 1. The Potion setting is cast to short
						// as the item's data value, so 40000 would wrap to -25536.
						p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() - (p.getItemInHand().getAmount() - 1),(short) plugin.getConfig().getInt("Cow.Potion")));
						// Removing one glass bottle from player's hand.
						p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
						p.updateInventory();
						ParticleEffect.HEART.display(1, 2, 1, 1, 10, loc, 10);
						// Checking if give message was on.
						if(plugin.getConfig().getBoolean("GiveMessage")){
							p.sendMessage(plugin.pre + ChatColor.GOLD + plugin.getConfig().getString("Cow.GiveMessage"));
						}
					}
				}
			}
			// Sheep Station.
			if(event.getRightClicked() instanceof Sheep){
				String sheepMessage = plugin.getConfig().getString("Sheep.Name");
				Sheep sheep = (Sheep) event.getRightClicked();
				Location loc = sheep.getLocation();
				loc.setY(loc.getY() + 2);
				// Checking if the player is holding a bottle and if he's sneaking.
				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")){
					// Checking to see if it is a MobStation mob.
					if(sheep.getCustomName() != null && sheep.getCustomName().equals(ChatColor.translateAlternateColorCodes('&', sheepMessage))){
						p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() - (p.getItemInHand().getAmount() - 1),(short) plugin.getConfig().getInt("Sheep.Potion")));
						// Removing one glass bottle from player's hand.
						p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
						p.updateInventory();
						ParticleEffect.HEART.display(1, 2, 1, 1, 10, loc, 10);
						// Checking if give message was on.
						if(plugin.getConfig().getBoolean("GiveMessage")){
							p.sendMessage(plugin.pre + ChatColor.GOLD + plugin.getConfig().getString("Sheep.GiveMessage"));
						}
					}
				}
			}
			// Pig Station.
			if(event.getRightClicked() instanceof Pig){
				String pigMessage = plugin.getConfig().getString("Pig.Name");
				Pig pig = (Pig) event.getRightClicked();
				Location loc = pig.getLocation();
				loc.setY(loc.getY() + 2);
				// Checking if the player is holding a bottle and if he's sneaking.
				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")){
					// Checking to see if it is a MobStation mob.
					if(pig.getCustomName() != null && pig.getCustomName().equals(ChatColor.translateAlternateColorCodes('&', pigMessage))){
						p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() - (p.getItemInHand().getAmount() - 1),(short) plugin.getConfig().getInt("Pig.Potion")));
						// Removing one glass bottle from player's hand.
						p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
						p.updateInventory();
						ParticleEffect.HEART.display(1, 2, 1, 1, 10, loc, 10);
						// Checking if give message was on.
						if(plugin.getConfig().getBoolean("GiveMessage")){
							p.sendMessage(plugin.pre + ChatColor.GOLD + plugin.getConfig().getString("Pig.GiveMessage"));
						}
					}
				}
			}
			// Chicken Station.
			if(event.getRightClicked() instanceof Chicken){
				String chickenMessage = plugin.getConfig().getString("Chicken.Name");
				Chicken chicken = (Chicken) event.getRightClicked();
				Location loc = chicken.getLocation();
				loc.setY(loc.getY() + 2);
				// Checking if the player is holding a bottle and if he's sneaking.
				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")){
					// Checking to see if it is a MobStation mob.
					if(chicken.getCustomName() != null && chicken.getCustomName().equals(ChatColor.translateAlternateColorCodes('&', chickenMessage))){
						p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() - (p.getItemInHand().getAmount() - 1),(short) plugin.getConfig().getInt("Chicken.Potion")));
						// Removing one glass bottle from player's hand.
						p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
						p.updateInventory();
						ParticleEffect.HEART.display(1, 2, 1, 1, 10, loc, 10);
						// Checking if give message was on.
						if(plugin.getConfig().getBoolean("GiveMessage")){
							p.sendMessage(plugin.pre + ChatColor.GOLD + plugin.getConfig().getString("Chicken.GiveMessage"));
						}
					}
				}
			}
			// Villager Station.
			if(event.getRightClicked() instanceof Villager){
				String villagerMessage = plugin.getConfig().getString("Villager.Name");
				Villager villager = (Villager) event.getRightClicked();
				Location loc = villager.getLocation();
				loc.setY(loc.getY() + 2);
				// Checking if the player is holding a bottle and if he's sneaking.
				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")){
					// Checking to see if it is a MobStation mob.
					if(villager.getCustomName() != null && villager.getCustomName().equals(ChatColor.translateAlternateColorCodes('&', villagerMessage))){
						p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() - (p.getItemInHand().getAmount() - 1),(short) plugin.getConfig().getInt("Villager.Potion")));
						// Removing one glass bottle from player's hand.
						p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
						p.updateInventory();
						ParticleEffect.HEART.display(1, 2, 1, 1, 10, loc, 10);
						// Checking if give message was on.
						if(plugin.getConfig().getBoolean("GiveMessage")){
							p.sendMessage(plugin.pre + ChatColor.GOLD + plugin.getConfig().getString("Villager.GiveMessage"));
						}
					}
				}
			}
		}else if(p.getItemInHand().getTypeId() == 374 && Stream.of("Cow", "Sheep", "Pig", "Chicken", "Villager").anyMatch(mob ->
				ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(mob + ".Name")).equals(event.getRightClicked().getCustomName()))){
			// Inventory full message.
			if(plugin.getConfig().getBoolean("FullMessage")){
				p.sendMessage(plugin.pre + ChatColor.GOLD + "Your Inventory is" + ChatColor.RED + ChatColor.BOLD + " Full");
			}
		}
	}
}
