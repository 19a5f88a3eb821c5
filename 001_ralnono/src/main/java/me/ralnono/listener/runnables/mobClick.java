/*
 * Rewards right-clicking a specially named cow, sheep, pig, chicken or villager by swapping one
 * held item of type id 374 for one item of type id 373, whose damage value comes from that mob's
 * config section. The handler then shows hearts above the mob and, if enabled, sends a message.
 * The static plugin field, set by the constructor, supplies the config and the message prefix, so
 * an instance must be constructed before the handler runs. When the inventory has no free slot,
 * nothing is swapped and only a warning can be sent.
 */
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

public class mobClick implements Listener{

	/**
	 * Static so the static handler can read config and the prefix; it holds the last instance
	 * passed to the constructor.
	 */
	public static MobStation plugin;

	public mobClick(MobStation ms) {
		mobClick.plugin = ms;
	}

	@EventHandler
	public static void MobClick(PlayerInteractEntityEvent event) { 
		Player p = event.getPlayer(); 

		String cowColor = plugin.getConfig().getString("Cow.NameColor");
		// firstEmpty returns -1 when every slot is taken, so the reward branches run only when a
		// free slot exists.
		if(p.getInventory().firstEmpty() != -1){

			if (event.getRightClicked() instanceof Cow) {
				Cow cow = (Cow) event.getRightClicked(); 
				Location loc = cow.getLocation();
				// Moves the particle origin two blocks above the mob's position, so the hearts
				// appear over its head.
				loc.setY(loc.getY()+2);

				// The swap needs all three: the held item id is 374; the sneaking state equals the
				// Sneaking setting (true requires sneaking, false requires standing); the custom
				// name equals "§" + color + name, e.g. NameColor "a" and Name "Bessie" give
				// "§aBessie". A mob with no custom name fails, since equals(null) is false.
				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")
						&& ("§"+cowColor+plugin.getConfig().getString("Cow.Name")).equals(cow.getCustomName())){

					// The amount expression always reduces to 1, e.g. a held stack of 16 gives 16
					// - 15 = 1. Cow.Potion is cast to short and used as the item's damage value.
					p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() 
							- ((p.getItemInHand().getAmount())-1), (short) plugin.getConfig().getInt("Cow.Potion")));

					// Uses up one held item, so a stack of 1 drops to 0.
					p.getItemInHand().setAmount(p.getItemInHand().getAmount()-1);
					// Sends the changed inventory to the client.
					p.updateInventory(); 

					ParticleEffect.HEART.display(1.0F, 2.0F, 1.0F, 1.0F, 10, loc, 10);  

					// The global GiveMessage flag gates the message for every mob type; the text
					// comes from the mob's own section.
					if(plugin.getConfig().getBoolean("GiveMessage")){
						p.sendMessage(plugin.pre+ChatColor.GOLD+plugin.getConfig().getString("Cow.GiveMessage"));
					}
				}
			} 

			// Repeats the cow steps using the Sheep.* keys.
			if (event.getRightClicked() instanceof Sheep) {
				String sheepColor = plugin.getConfig().getString("Sheep.NameColor");
				Sheep sheep = (Sheep) event.getRightClicked(); 
				Location loc = sheep.getLocation();
				loc.setY(loc.getY()+2);

				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")
						&& ("§"+sheepColor+plugin.getConfig().getString("Sheep.Name")).equals(sheep.getCustomName())){

					p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() 
							- ((p.getItemInHand().getAmount())-1), (short) plugin.getConfig().getInt("Sheep.Potion")));

					p.getItemInHand().setAmount(p.getItemInHand().getAmount()-1);
					p.updateInventory(); 

					ParticleEffect.HEART.display(1.0F, 2.0F, 1.0F, 1.0F, 10, loc, 10);  

					if(plugin.getConfig().getBoolean("GiveMessage")){
						p.sendMessage(plugin.pre+ChatColor.GOLD+plugin.getConfig().getString("Sheep.GiveMessage"));
					}
				}
			} 

			// Repeats the cow steps using the Pig.* keys.
			if (event.getRightClicked() instanceof Pig) {
				String pigColor = plugin.getConfig().getString("Pig.NameColor");
				Pig pig = (Pig) event.getRightClicked(); 
				Location loc = pig.getLocation();
				loc.setY(loc.getY()+2);

				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking") 
						&& ("§"+pigColor+plugin.getConfig().getString("Pig.Name")).equals(pig.getCustomName())){

					p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() 
							- ((p.getItemInHand().getAmount())-1), (short) plugin.getConfig().getInt("Pig.Potion")));

					p.getItemInHand().setAmount(p.getItemInHand().getAmount()-1);
					p.updateInventory();

					ParticleEffect.HEART.display(1.0F, 2.0F, 1.0F, 1.0F, 10, loc, 10);  

					if(plugin.getConfig().getBoolean("GiveMessage")){
						p.sendMessage(plugin.pre+ChatColor.GOLD+plugin.getConfig().getString("Pig.GiveMessage"));
					}
				}
			} 

			// Repeats the cow steps using the Chicken.* keys.
			if (event.getRightClicked() instanceof Chicken) {
				String chickenColor = plugin.getConfig().getString("Chicken.NameColor");
				Chicken chicken = (Chicken) event.getRightClicked(); 
				Location loc = chicken.getLocation();
				loc.setY(loc.getY()+2);

				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking") 
						&& ("§"+chickenColor+plugin.getConfig().getString("Chicken.Name")).equals(chicken.getCustomName())){

					p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() 
							- ((p.getItemInHand().getAmount())-1), (short) plugin.getConfig().getInt("Chicken.Potion")));

					p.getItemInHand().setAmount(p.getItemInHand().getAmount()-1);
					p.updateInventory();

					ParticleEffect.HEART.display(1.0F, 2.0F, 1.0F, 1.0F, 10, loc, 10);  

					if(plugin.getConfig().getBoolean("GiveMessage")){
						p.sendMessage(plugin.pre+ChatColor.GOLD+plugin.getConfig().getString("Chicken.GiveMessage"));
					}
				}
			} 

			// Repeats the cow steps using the Villager.* keys.
			if (event.getRightClicked() instanceof Villager) {
				String villagerColor = plugin.getConfig().getString("Villager.NameColor");
				Villager villager = (Villager) event.getRightClicked(); 
				Location loc = villager.getLocation();
				loc.setY(loc.getY()+2);

				if(p.getItemInHand().getTypeId() == 374 && p.isSneaking() == plugin.getConfig().getBoolean("Sneaking")
						&& ("§"+villagerColor+plugin.getConfig().getString("Villager.Name")).equals(villager.getCustomName())){

					p.getInventory().addItem(new ItemStack(373, p.getItemInHand().getAmount() 
							- ((p.getItemInHand().getAmount())-1), (short) plugin.getConfig().getInt("Villager.Potion")));

					p.getItemInHand().setAmount(p.getItemInHand().getAmount()-1);
					p.updateInventory();

					ParticleEffect.HEART.display(1.0F, 2.0F, 1.0F, 1.0F, 10, loc, 10);  

					if(plugin.getConfig().getBoolean("GiveMessage")){
						p.sendMessage(plugin.pre+ChatColor.GOLD+plugin.getConfig().getString("Villager.GiveMessage"));
					}
				}     
			} 

		}else if(p.getItemInHand().getTypeId() == 374 && Stream.of("Cow", "Sheep", "Pig", "Chicken", "Villager").anyMatch(mob ->
				("§"+plugin.getConfig().getString(mob+".NameColor")+plugin.getConfig().getString(mob+".Name")).equals(event.getRightClicked().getCustomName()))){
			// Reached only with a full inventory, a held item of id 374, and a clicked entity
			// whose name matches any of the five configured color-plus-name strings. Sneaking is
			// not checked here, so the warning appears whatever the Sneaking setting.
			p.sendMessage(plugin.pre+ChatColor.GOLD+"Your Inventory is"+ChatColor.RED+ChatColor.BOLD+" Full");	
		} 
	} 
}
