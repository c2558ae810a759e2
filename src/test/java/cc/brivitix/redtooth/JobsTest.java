package cc.brivitix.redtooth;

import com.google.gson.JsonParser;
import java.io.*;
import java.lang.management.ManagementFactory;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class JobsTest {
	// The launcher in a JVM of its own, with this JVM's Mixin agent and class path.
	private static String launch(String input, String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
		// Input arguments are this JVM's options, including the agent, but not the main class or
		// program arguments, which the next lines add.
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		command.addAll(List.of("-cp", System.getProperty("java.class.path"), Launcher.class.getName()));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		try (OutputStream stdin = process.getOutputStream()) {
			stdin.write(input.getBytes());
		}
		// readAllBytes returns once the child closes its output, so waitFor then barely blocks;
		// closing stdin before that gives the child end of input after the script.
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), output);
		return output;
	}

	/**
	 * The red tooth used on the top face of (x, 0, 0) lands at (x, 1, 0), and the name tag then
	 * names that block's channel, so place(4, "alpha") gives an alpha block that later commands
	 * address as 4 1 0.
	 */
	private static String place(int x, String channel) {
		return "use redtooth:red_tooth " + x + " 0 0 up\nuse minecraft:name_tag " + x + " 1 0 up " + channel + "\n";
	}

	private static void assertContains(String output, String... parts) {
		for (String part : parts) assertTrue(output.contains(part), part + " not in\n" + output);
	}

	@Test
	void loadsTheMod() throws Exception {
		assertContains(launch(""), "block: redtooth:red_tooth", "item: redtooth:red_tooth", "block_entity_type: redtooth:red_tooth",
				"minecraft:redstone: [redtooth:red_tooth]", "type redtooth:red_tooth", "assets redtooth added", "marked as required",
				"folders [redtooth:block, redtooth:item, redtooth:entity]");
	}

	@Test
	void serverStartGivesAFreshSystem() throws Exception {
		RedToothSystem before = RedToothSystem.getInstance();
		// Launcher.main runs in this JVM, so the statics it sets are visible here; the empty
		// System.in gives the server nothing to read.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Launcher.main(new String[0]);
		assertNotNull(RedTooth.getServer());
		assertNotSame(before, RedToothSystem.getInstance());
	}

	@Test
	void placesTheBlock() throws Exception {
		String place = "use redtooth:red_tooth 0 0 0 up\n";
		// The first use places the block and succeeds, the look prints its state, and the second
		// use finds the spot taken and fails.
		assertContains(launch(place + "look 0 1 0\n" + place), "block.wool.place]], category=field_15245, x=0.5, y=1.5, z=0.5, volume=1.0, pitch=0.8,",
				"SUCCESS_SERVER\nredtooth:red_tooth{powered=false} channel= power=0 client=FULL_BLOCK redtooth:block/red_tooth\nFAIL\n");
	}

	@Test
	void namesTheChannel() throws Exception {
		// Once the channel is alpha, an unnamed tag and redstone carrying beta must leave it
		// alpha, and a tag used at the empty 5 5 5 passes.
		assertContains(launch(place(0, "alpha") + "use minecraft:name_tag 0 1 0 up\nuse minecraft:redstone 0 1 0 up beta\nlook 0 1 0\nchannel alpha\n"
				+ "use minecraft:name_tag 5 5 5 up beta\n"), "name alpha\nSUCCESS_SERVER\nSUCCESS_SERVER\nPASS\nredtooth:red_tooth{powered=false} channel=alpha",
				"[class_2338[x=0, y=1, z=0]]\nPASS\n");
	}

	@Test
	void carriesPowerOverTheChannel() throws Exception {
		// The last power on at 0 finds no rising edge: the falling edge at 4 turned the channel off under it.
		String output = launch(place(0, "alpha") + place(4, "alpha") + place(8, "beta") + "power 0 1 0 on\nlook 4 1 0\nlook 8 1 0\npower 0 1 0 off\n"
				+ "look 4 1 0\npower 0 1 0 on\npower 4 1 0 on\npower 4 1 0 off\npower 0 1 0 on\nlook 4 1 0\npower 0 1 0 off\npower 0 1 0 on\n" + place(0, "beta")
				+ "look 4 1 0\npower 0 1 0 off\npower 0 1 0 on\nlook 4 1 0\n");
		// The regex turns each looked-at state into "powered channel power," and drops all else,
		// so "{powered=true} channel=alpha power=15 ..." becomes "true alpha 15,", one entry per
		// look in order. The last two need 4 to stay unpowered once 0 is renamed beta.
		assertEquals("true alpha 15,false beta 0,false alpha 0,false alpha 0,false alpha 0,false alpha 0,", output.replaceAll("(?s)[^{]*?\\{powered=(\\w+)} channel=(\\w+) power=(\\d+)[^{]*", "$1 $2 $3,"));
	}

	@Test
	void breakingLeavesTheChannel() throws Exception {
		String output = launch(place(0, "alpha") + place(4, "alpha") + place(8, "alpha") + "break 4 1 0\nchannel alpha\npower 0 1 0 on\nlook 8 1 0\nbreak 0 1 0\nlook 8 1 0\n");
		// Breaking 4 must drop it from channel alpha while power from 0 still reaches 8, and
		// breaking the powered 0 must leave 8 unpowered.
		assertFalse(output.contains("x=4, y=1"), output);
		assertContains(output, "{powered=true} channel=alpha power=15", "{powered=false} channel=alpha");
	}

	@Test
	void restartKeepsTheChannels() throws Exception {
		String output = launch(place(0, "alpha") + place(4, "alpha") + "restart\nlook 4 1 0\nchannel alpha\npower 0 1 0 on\nlook 4 1 0\n");
		assertContains(output, "{powered=false} channel=alpha", "x=0, y=1, z=0", "x=4, y=1, z=0", "{powered=true} channel=alpha");
	}

	@Test
	void nameTagOnAClientWorldOnlyReportsSuccess() {
		class_3222 player = new class_3222();
		player.mainHand = new class_1799(class_1802.field_8448, class_2561.method_43470("alpha"));
		assertEquals(class_1269.field_5812, class_1802.field_8448.method_7884(new class_1838(new class_1937(true), player, class_1268.field_5808, null, null)));
	}

	@Test
	void generatesTheData(@TempDir Path folder) throws Exception {
		assertContains(launch("", "datagen", folder.toString()), "Recipe Generator");
		String[] files = {"data/redtooth/loot_table/blocks/red_tooth", "{type:'minecraft:block',pools:[{rolls:1,entries:[{type:'minecraft:item',"
				+ "name:'redtooth:red_tooth'}],conditions:[{condition:'minecraft:survives_explosion'}]}]}", "data/redtooth/recipe/red_tooth",
				"{type:'minecraft:crafting_shaped',category:'redstone',key:{'#':'minecraft:redstone_torch',X:'minecraft:redstone',Y:'minecraft:iron_ingot'},"
				+ "pattern:['#X#','YXY',' Y '],result:{count:1,id:'redtooth:red_tooth'}}", "data/redtooth/advancement/recipes/redstone/red_tooth",
				"{criteria:{has_redstone:{trigger:'minecraft:inventory_changed',conditions:{items:[{items:'minecraft:redstone'}]}}},requirements:[['has_redstone']]}",
				"assets/redtooth/blockstates/red_tooth", "{variants:{'':{model:'redtooth:block/red_tooth'}}}", "assets/redtooth/models/block/red_tooth",
				"{parent:'minecraft:block/cube_all',textures:{all:'redtooth:block/red_tooth'}}", "assets/redtooth/lang/zh_cn", "{'block.redtooth.red_tooth':'红牙'}"};
		for (int i = 0; i < files.length; i += 2) {
			// Both sides parse into lenient Gson trees, so single quotes, spacing and key order
			// don't matter; for i = 0 the written loot table is checked against entry 1.
			assertEquals(new JsonParser().parse(files[i + 1]), new JsonParser().parse(Files.readString(folder.resolve(files[i] + ".json"))), files[i]);
		}
	}
}
