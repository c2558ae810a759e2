// Stand-in for Minecraft's server: one world and one player, played by the commands that it reads, one a line.
package net.minecraft.server;

import eu.pb4.polymer.blocks.api.*;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/**
 * Unlike Minecraft's server, which loads worlds, ticks them and serves clients, this one reads
 * text commands, one per line, and runs each against a single world and player; restart hands the
 * saved block data to a fresh server.
 */
public class MinecraftServer {
	private final class_3218 world = new class_3218();
	private final class_3222 player = new class_3222();

	public static void run(BufferedReader input) throws IOException {
		MinecraftServer server = new MinecraftServer().start();
		for (String line; (line = input.readLine()) != null; ) {
			try {
				server = server.command(line.trim().split(" ", 7));
			} catch (Exception e) {
				System.out.println("bad command '" + line + "': " + e);
			}
		}
	}

	private MinecraftServer start() {
		ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
		for (class_2378<?> registry : List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_41172)) {
			registry.entries.keySet().stream().filter(id -> !id.namespace().equals("minecraft")).forEach(id -> System.out.println("registry " + registry.name + ": " + id));
		}
		// Item group modifiers run once at start here; in Minecraft they run whenever an item
		// group's entries are built.
		ItemGroupEvents.MODIFY_ENTRIES.forEach((group, event) -> {
			List<class_1792> entries = new ArrayList<>();
			event.invoker().modifyEntries(item -> entries.add(item.method_8389()));
			System.out.println("item group " + group.value() + ": " + entries);
		});
		return this;
	}

	private MinecraftServer command(String[] words) throws ReflectiveOperationException {
		int first = words[0].equals("use") ? 2 : 1;
		class_2338 pos = words.length > first + 2 ? new class_2338(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2])) : null;
		class_2680 state = pos == null ? null : world.method_8320(pos);
		switch (words[0]) {
			case "use" -> {
				String[] id = words[1].split(":");
				class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655(id[0], id[1]));
				player.mainHand = new class_1799(item, words.length > 6 ? class_2561.method_43470(words[6]) : null);
				System.out.println(item.method_7884(new class_1838(world, player, class_1268.field_5808, pos, class_2350.valueOf(words[5].toUpperCase()))));
			}
			case "break" -> {
				state.method_26204().method_9576(world, pos, state, player);
				world.method_8650(pos, false);
			}
			case "power" -> {
				if (!List.of("on", "off").contains(words[4])) throw new IllegalArgumentException("power takes on or off");
				if (words[4].equals("on")) world.sources.add(pos); else world.sources.remove(pos);
				world.updateNeighbor(pos, null);
			}
			case "look" -> {
				int power = 0;
				for (class_2350 direction : class_2350.values()) power = Math.max(power, state.getWeakRedstonePower(world, pos, direction));
				// By reflection: the stand-ins are built before the mod.
				class_2586 blockEntity = world.method_8321(pos);
				Object channel = blockEntity == null ? null : blockEntity.getClass().getField("channelId").get(blockEntity);
				Object client = state.method_26204() instanceof PolymerTexturedBlock block ? PolymerBlockResourceUtils.MODELS.get(block.getPolymerBlockState(state, null)) : state;
				System.out.println(state + " channel=" + channel + " power=" + power + " client=" + client);
			}
			case "channel" -> {
				Class<?> system = Class.forName("cc.brivitix.redtooth.RedToothSystem");
				System.out.println(system.getMethod("getInfos", class_3218.class, String.class).invoke(system.getMethod("getInstance").invoke(null), world, words[1]));
			}
			case "restart" -> {
				MinecraftServer next = new MinecraftServer();
				Map<class_2338, Map<String, String>> saved = world.save();
				next.start().world.load(world, saved);
				return next;
			}
			default -> throw new IllegalArgumentException("unknown command");
		}
		return this;
	}
}
