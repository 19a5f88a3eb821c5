/*
 * Runs the MobStation plugin end to end through Console: each test types lines into a server
 * loaded from target/classes and compares the exact text the player, console or server printed.
 * Within a test, permissions, held items and config edits from earlier lines carry into later
 * ones. Entities are addressed by spawn number, so the first station spawned in a test is entity
 * 1.
 */
package me.ralnono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

	/**
	 * The exact line a player without the needed permission gets; tests expect it before granting
	 * that permission.
	 */
	static final String REFUSED = "[Player] §3MobStation> §cYou do not have permission to run this command!\n";

	Console console;

	@BeforeEach
	void start() throws Exception {
		// A new Console empties target/MobStation and starts another server, so no permission,
		// entity or config edit leaks from one test into the next.
		console = new Console();
	}

	@Test
	void startWritesConfigWithEveryDefault() throws Exception {
		try (InputStream jar = new FileInputStream("target/classes/config.yml");
				InputStream written = new FileInputStream(Console.DATA.resolve("config.yml").toFile())) {
			// Both files are parsed and compared as YAML values, so the written copy may differ in
			// layout but must hold every key and value of the one in the jar.
			assertEquals(new Yaml().<Object>load(jar), new Yaml().load(written));
		}
	}

	@Test
	void bothCommandsTellAuthorAndVersion() throws Exception {
		String about = "[Player] §3MobStation> §6Plugin created by ExampleAuthor\n[Player] Plugin Version: §a1.0\n";
		// Each alias prints the same two lines, so the expected text is that pair twice.
		assertEquals(about + about, console.type("/ms", "/mobstation"));
	}

	@Test
	void consoleIsRefused() throws Exception {
		assertEquals("[Console] §cThe console cannot use MobStation commands!\n", console.type("ms help"));
	}

	@Test
	void helpListsFeatures() throws Exception {
		String help = console.type("/ms help");
		assertTrue(help.contains("Current MobStation Features") && help.contains("/ms, /mobstation spawn <mob>"), help);
	}

	@Test
	void reloadNeedsPermissionAndReadsEditedConfig() throws Exception {
		assertEquals(REFUSED, console.type("/ms reload"));
		console.edit("Name: Cow Station", "Name: Milk Bar");
		// The cow spawned here, after the edit but before the reload, still gets the old name, so
		// the edited file is not read until /ms reload.
		console.type("perm ms.reload", "perm ms.spawn.cow", "/ms spawn cow");
		assertEquals("[Player] §3MobStation> §6Plugin has been reloaded!\n", console.type("/ms reload"));
		console.type("/ms spawn cow");
		String entities = console.type("entities");
		// The trailing space ends the name, so a longer name beginning the same way would not
		// match.
		assertTrue(entities.contains("1: Cow at (0.0, 64.0, 0.0) name §6Cow Station "), entities);
		assertTrue(entities.contains("2: Cow at (0.0, 64.0, 0.0) name §6Milk Bar "), entities);
	}

	@Test
	void spawnAsksForMob() throws Exception {
		assertEquals(REFUSED, console.type("/ms spawn"));
		assertTrue(console.type("perm ms.spawn", "/ms spawn").contains("Please specify a Mob!"));
	}

	/**
	 * Columns are mob, colour code after the section sign, baby flag and health; for Pig,
	 * d,true,20 expects name §dPig Station, baby true and health 20.0/20.0.
	 */
	@ParameterizedTest
	@CsvSource({ "Cow,6,false,20", "Sheep,f,false,20", "Pig,d,true,20", "Chicken,e,false,10", "Villager,a,false,30" })
	void spawnStandsStationAtPlayer(String mob, String color, boolean baby, double health) throws Exception {
		assertEquals(REFUSED, console.type("/ms spawn " + mob.toLowerCase()));
		assertEquals("[Player] §3MobStation> §6You have been spawned the " + mob + " MobStation\n",
				console.type("perm ms.spawn." + mob.toLowerCase(), "/ms spawn " + mob.toLowerCase()));
		assertEquals("[Server] 1: " + mob + " at (0.0, 64.0, 0.0) name §" + color + mob + " Station shown true baby " + baby
				+ " ageLock true health " + health + "/" + health + " effects [REGENERATION 60 ticks, amplifier 10]\n",
				console.type("entities"));
	}

	@Test
	void otherWordsAreCorrected() throws Exception {
		String didYouMean = "[Player] §3MobStation> §6Did you mean? /MobStation spawn <Mob>\n"
				+ "[Player] §3MobStation> §6Please do /MobStation help if you are in need of help\n";
		// Neither line has permission yet, yet both get the hint rather than the refusal.
		assertEquals(didYouMean + didYouMean, console.type("/ms spawns", "/ms spawn cow now"));
		// With ms.spawn granted, an unknown mob prints nothing at all.
		assertEquals("", console.type("perm ms.spawn", "/ms spawn dog"));
	}

	@ParameterizedTest
	@CsvSource({ "Cow,8197,Healing", "Sheep,8193,Regeneration", "Pig,8201,Strength", "Chicken,8194,Swiftness",
			"Villager,8195,Fire Resistance" })
	void stationTradesBottleForPotion(String mob, int potion, String effect) throws Exception {
		// Holding two of item 374 shows that a trade takes one: slot 0 keeps x1 and the potion
		// lands in slot 1.
		console.type("perm ms.spawn." + mob.toLowerCase(), "/ms spawn " + mob.toLowerCase(), "hold 374 2");
		assertEquals("[Player] is shown 10 HEART at (0.0, 66.0, 0.0)\n"
				+ "[Player] §3MobStation> §6The " + mob + " gave you a Potion of " + effect + "!\n", console.type("click 1"));
		assertEquals("[Server] Slot 0: item 374 x1 data 0\n[Server] Slot 1: item 373 x1 data " + potion + "\n",
				console.type("inventory"));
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
		// This cow is never spawned into the world and has no custom name, so it has no number for
		// click; the event goes straight to the plugin manager and must print nothing.
		assertEquals("", console.shown(() -> Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEntityEvent(player, cow))));
	}

	@Test
	void fullInventoryIsToldAtStationWithBottle() throws Exception {
		console.type("perm ms.spawn.cow", "/ms spawn cow", "fill");
		assertEquals("", console.type("click 1"));
		assertEquals("[Player] §3MobStation> §6Your Inventory is§c§l Full\n", console.type("hold 374 1", "click 1"));
		console.edit("Name: Cow Station", "Name: Milk Bar");
		console.type("perm ms.reload", "/ms reload");
		// After the renamed config is reloaded, the cow spawned as Cow Station no longer counts as
		// a station, so nothing is printed.
		assertEquals("", console.type("click 1"));
	}
}
