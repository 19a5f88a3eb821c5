/*
 * Runs the same Console-driven checks, comparing exact printed text after typed lines on a server
 * started afresh for each test. Spawning is granted its mob permission up front, and trades use a
 * single held item. A config edit and reload then decide whether a full inventory is reported.
 */
package me.ralnono;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

class MobStationTest {

	Console console;

	@BeforeEach
	void start() throws Exception {
		// Each test gets an emptied data folder and a new server, so earlier grants and spawns do
		// not carry over.
		console = new Console();
	}

	@Test
	void startWritesConfigWithEveryDefault() throws Exception {
		try (InputStream jar = new FileInputStream("target/classes/config.yml");
				InputStream written = new FileInputStream(Console.DATA.resolve("config.yml").toFile())) {
			assertEquals(new Yaml().<Object>load(jar), new Yaml().load(written));
		}
	}

	/**
	 * Columns are mob, colour code after the section sign, baby flag and health;
	 * Chicken,e,false,10 expects name §eChicken Station and health 10.0/10.0.
	 */
	@ParameterizedTest
	@CsvSource({ "Cow,6,false,20", "Sheep,f,false,20", "Pig,d,true,20", "Chicken,e,false,10", "Villager,a,false,30" })
	void spawnNamesStationFromColourCodes(String mob, String color, boolean baby, double health) throws Exception {
		assertEquals("[Player] §3MobStation> §6You have been spawned the " + mob + " MobStation\n",
				console.type("perm ms.spawn." + mob.toLowerCase(), "/ms spawn " + mob.toLowerCase()));
		assertEquals("[Server] 1: " + mob + " at (0.0, 64.0, 0.0) name §" + color + mob + " Station shown true baby " + baby
				+ " ageLock true health " + health + "/" + health + " effects [REGENERATION 60 ticks, amplifier 10]\n",
				console.type("entities"));
	}

	@ParameterizedTest
	@CsvSource({ "Cow,8197,Healing", "Sheep,8193,Regeneration", "Pig,8201,Strength", "Chicken,8194,Swiftness",
			"Villager,8195,Fire Resistance" })
	void stationTradesBottleForPotion(String mob, int potion, String effect) throws Exception {
		// Only one item 374 is held, so after the trade the inventory lists just slot 1 with the
		// potion, the hand stack being used up.
		console.type("perm ms.spawn." + mob.toLowerCase(), "/ms spawn " + mob.toLowerCase(), "hold 374 1");
		assertEquals("[Player] is shown 10 HEART at (0.0, 66.0, 0.0)\n"
				+ "[Player] §3MobStation> §6The " + mob + " gave you a Potion of " + effect + "!\n", console.type("click 1"));
		assertEquals("[Server] Slot 1: item 373 x1 data " + potion + "\n", console.type("inventory"));
	}

	@Test
	void noTradeWithoutStationNameBottleOrSneaking() throws Exception {
		console.type("perm ms.spawn.cow", "/ms spawn cow", "hold 374 1", "sneak");
		assertEquals("", console.type("click 1"));
		console.type("sneak", "hold 1 1");
		assertEquals("", console.type("click 1"));
		Player player = new Player();
		player.getInventory().setItemInHand(new ItemStack(374, 1, (short) 0));
		Cow cow = new Cow();
		cow.teleport(new Location(null, 0, 64, 0));
		// A cow outside the world with no custom name, clicked by firing the event directly, must
		// get no trade and no output.
		assertEquals("", console.shown(() -> Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEntityEvent(player, cow))));
	}

	@Test
	void fullInventoryIsToldAtStationWithBottleOnlyWithFullMessage() throws Exception {
		console.type("perm ms.spawn.cow", "/ms spawn cow", "fill");
		assertEquals("", console.type("click 1"));
		assertEquals("[Player] §3MobStation> §6Your Inventory is§c§l Full\n", console.type("hold 374 1", "click 1"));
		// Console.edit replaces every occurrence of the text in config.yml, and the next line
		// restores the name the same way.
		console.edit("Cow Station", "Milk Bar");
		console.type("perm ms.reload", "/ms reload");
		assertEquals("", console.type("click 1"));
		console.edit("Milk Bar", "Cow Station");
		console.edit("FullMessage: true", "FullMessage: false");
		console.type("/ms reload");
		// With FullMessage set to false and the station name restored, a full inventory at the
		// station prints nothing.
		assertEquals("", console.type("click 1"));
	}
}
