// Stand-in for Minecraft's World: blocks by position, neighbour updates, redstone power; all positions are loaded.
package net.minecraft;

import java.util.*;

public class class_1937 implements class_1922 {
	public final boolean field_9236;
	/** Positions that an outside source, such as a lever, feeds with redstone power. */
	public final Set<class_2338> sources = new HashSet<>();
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }
	/**
	 * An empty position gives null here, where Minecraft gives air.
	 */
	public class_2680 method_8320(class_2338 pos) { return states.get(pos); }
	public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public boolean method_8477(class_2338 pos) { return true; }

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2680 old = states.put(pos, state);
		class_2586 blockEntity = blockEntities.get(pos);
		if (old != null && old.method_26204() == state.method_26204() && blockEntity != null) {
			blockEntity.cachedState = state;
		} else {
			blockEntities.remove(pos);
			if (state.method_26204() instanceof class_2343 provider && (blockEntity = provider.method_10123(pos, state)) != null) {
				blockEntity.method_31662(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		if ((flags & 1) != 0) updateNeighbors(pos, state.method_26204());
		// Always true here, where Minecraft returns false when the state did not change.
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		class_2680 old = states.remove(pos);
		blockEntities.remove(pos);
		if (old != null) updateNeighbors(pos, old.method_26204());
		return old != null;
	}

	/**
	 * Only the neighbours' own weak power and the sources set count here; Minecraft also counts
	 * power that a solid neighbour receives strongly and conducts.
	 */
	public boolean method_49803(class_2338 pos) {
		for (class_2350 direction : class_2350.values()) {
			class_2338 neighbor = pos.method_10093(direction);
			class_2680 state = states.get(neighbor);
			if (state != null && state.getWeakRedstonePower(this, neighbor, direction) > 0) return true;
		}
		return sources.contains(pos);
	}

	public void updateNeighbor(class_2338 pos, class_2248 sourceBlock) {
		class_2680 state = states.get(pos);
		if (state != null) state.method_26204().method_9612(state, this, pos, sourceBlock, null, false);
	}

	private void updateNeighbors(class_2338 pos, class_2248 sourceBlock) {
		for (class_2350 direction : class_2350.values()) updateNeighbor(pos.method_10093(direction), sourceBlock);
	}

	public Map<class_2338, Map<String, String>> save() {
		Map<class_2338, Map<String, String>> saved = new HashMap<>();
		blockEntities.forEach((pos, blockEntity) -> blockEntity.method_11007(saved.computeIfAbsent(pos, p -> new HashMap<>())::put));
		return saved;
	}

	/** Puts the blocks of an older world back; each new block entity reads what the old one saved. */
	public void load(class_1937 old, Map<class_2338, Map<String, String>> saved) {
		sources.addAll(old.sources);
		old.states.forEach((pos, state) -> {
			method_8652(pos, state, 2);
			class_2586 blockEntity = blockEntities.get(pos);
			if (blockEntity != null) blockEntity.method_11014(saved.getOrDefault(pos, Map.of())::getOrDefault);
		});
	}
}
