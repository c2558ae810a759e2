/*
 * Checks the channel bookkeeping of the shared RedToothSystem directly, without the launcher:
 * joining and leaving, the lists that getInfos returns by channel name or by position, and which
 * positions emits calls back.
 */
package cc.brivitix.redtooth;

import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RedToothSystemTest {
	// A new world for each test keeps the tests apart in the one shared system.
	private final RedToothSystem system = RedToothSystem.getInstance();
	private final class_3218 world = new class_3218();
	private final class_2338 a = new class_2338(0, 1, 0), b = new class_2338(4, 1, 0);

	@Test
	void getInfosGivesACopyWithoutTheSharedEntryOrTheGivenPosition() {
		system.join(world, "alpha", a);
		system.join(world, "alpha", b);
		// Clearing the returned list must leave the channel whole, so getInfos has to hand out a
		// copy.
		system.getInfos(world, "alpha").clear();
		assertEquals(Set.of(a, b), Set.copyOf(system.getInfos(world, "alpha")));
		assertEquals(List.of(b), system.getInfos(world, a));
		assertEquals(List.of(), system.getInfos(world, new class_2338(9, 9, 9)));
	}

	@Test
	void emitsSkipsTheSenderAndOtherWorldsAndTheEmptyChannel() {
		List<class_2338> reached = new ArrayList<>();
		for (String channel : List.of("alpha", "")) {
			system.join(world, channel, a);
			system.join(world, channel, b);
			system.emits(world, channel, a, (w, pos) -> reached.add(pos));
			system.emits(new class_3218(), channel, a, (w, pos) -> reached.add(pos));
		}
		// Across both channels only one call may happen: alpha reaches b in this world, while the
		// other world and the empty channel name reach nothing.
		assertEquals(List.of(b), reached);
	}

	@Test
	void joinAddsAPositionOnceToTheSharedChannelAndLeaveTakesItOut() {
		RedToothSystem.NetworkChannel shared = system.getChannel(world, "alpha");
		system.join(world, "alpha", a);
		system.join(world, "alpha", a);
		system.join(world, "alpha", b);
		assertSame(shared, system.getChannel(world, "alpha"));
		// The double join of a leaves one packed entry, and the list keeps join order.
		assertEquals(List.of(system.pack(a), system.pack(b)), shared.getList());
		system.leave(world, "alpha", a);
		assertEquals(List.of(b), system.getInfos(world, "alpha"));
		assertEquals(List.of(system.pack(b)), shared.getList());
	}
}
