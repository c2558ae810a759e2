/*
 * Tracks which block positions share a named channel in each server world, and lets one member
 * reach the others. Positions are stored as packed long keys in a map keyed by world, then
 * channel, then key. Every member key, and the reserved -1 key, points to one shared
 * NetworkChannel whose list repeats the member keys. join and leave keep both views in step, while
 * emits and getInfos read them. reset drops the single instance, so a new server start builds
 * fresh maps.
 */
package cc.brivitix.redtooth;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class RedToothSystem {

    private static RedToothSystem INSTANCE;
    private final Map<class_3218, Map<String, Map<Long, NetworkChannel>>> worldChannelMap = new Object2ObjectOpenHashMap<>();

    private RedToothSystem() {
    }

    // The -1 key holds the channel's shared NetworkChannel and is not a block position
    public NetworkChannel getChannel(class_3218 world, String channel) {
        // Missing levels are created on demand, so even a lookup adds the world, the channel and
        // its shared object.
        return this.worldChannelMap.computeIfAbsent(world, serverWorld -> new Object2ObjectOpenHashMap<>())
                .computeIfAbsent(channel, s -> new Object2ObjectOpenHashMap<>())
                .computeIfAbsent(-1L, aLong -> new NetworkChannel());
    }

    /**
     * Read-only: a missing world or channel gives an empty list, and the -1 entry is skipped so
     * that only member positions remain.
     */
    public List<class_2338> getInfos(class_3218 world, String channel) {
        Map<Long, NetworkChannel> networkChannelMap = this.worldChannelMap.getOrDefault(world, Map.of())
                .getOrDefault(channel, Map.of());
        List<class_2338> r = new ArrayList<>();
        for (long key : networkChannelMap.keySet()) {
            if (key == -1L) {
                continue;
            }
            r.add(class_2338.method_10092(key));
        }
        return r;
    }

    public List<class_2338> getInfos(class_3218 world, class_2338 bp) {
        long bpLong = this.pack(bp);
        Map<String, Map<Long, NetworkChannel>> worldMap = this.worldChannelMap.get(world);
        if (worldMap == null) {
            return List.of();
        }
        for (Map.Entry<String, Map<Long, NetworkChannel>> stringMapEntry : worldMap.entrySet()) {
            Map<Long, NetworkChannel> channelNetworkChannelMap = stringMapEntry.getValue();
            // Returns the other members of the first channel found holding this position; a
            // position in several channels reports only one of them.
            if (channelNetworkChannelMap.containsKey(bpLong)) {
                List<class_2338> r = new ArrayList<>();
                for (long key : channelNetworkChannelMap.keySet()) {
                    if (key == -1L || key == bpLong) {
                        continue;
                    }
                    r.add(class_2338.method_10092(key));
                }
                return r;
            }
        }
        return List.of();
    }

    public void emits(class_3218 world, String channel, class_2338 bp, ChannelRunner runner) {
        // An empty channel name never emits, even if positions joined under it.
        if (channel.isEmpty()) {
            return;
        }
        Map<Long, NetworkChannel> networkChannelMap = this.worldChannelMap.getOrDefault(world, Map.of())
                .getOrDefault(channel, Map.of());
        for (long key : networkChannelMap.keySet()) {
            // Skips the shared entry and the emitter itself: with members A and B, an emit from A
            // runs the runner once, for B.
            if (key == -1L || key == bp.method_10063()) {
                continue;
            }
            runner.run(world, class_2338.method_10092(key));
        }
    }

    public void join(class_3218 world, String channel, class_2338 bp) {
        Map<Long, NetworkChannel> networkChannelMap = this.worldChannelMap.computeIfAbsent(world, serverWorld -> new Object2ObjectOpenHashMap<>())
                .computeIfAbsent(channel, s -> new Object2ObjectOpenHashMap<>());
        long key = this.pack(bp);
        // Both checks stop a repeated join from adding a second entry for the same position.
        if (!networkChannelMap.containsKey(key)) {
            networkChannelMap.put(key, this.getChannel(world, channel));
        }
        NetworkChannel networkChannel = this.getChannel(world, channel);
        if (!networkChannel.getList().contains(key)) {
            networkChannel.getList().add(key);
        }
    }

    /**
     * Takes the position out of the channel: both its key and the shared list drop it.
     */
    public void leave(class_3218 world, String channel, class_2338 bp) {
        Map<Long, NetworkChannel> networkChannelMap = this.worldChannelMap.getOrDefault(world, Map.of()).get(channel);
        long key = this.pack(bp);
        if (networkChannelMap != null) {
            NetworkChannel networkChannel = networkChannelMap.remove(key);
            if (networkChannel != null) {
                // Removes by value, not by index. The -1 entry stays, so a channel whose last
                // member has left still keeps its shared object.
                networkChannel.getList().remove(Long.valueOf(key));
            }
        }
    }

    public long pack(class_2338 bp) {
        return bp.method_10063();
    }

    /**
     * Builds the instance lazily; reset clears it, so the next call starts with empty maps.
     */
    public static synchronized RedToothSystem getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RedToothSystem();
        }
        return INSTANCE;
    }

    protected static synchronized void reset() {
        INSTANCE = null;
    }

    public static class NetworkChannel {
        private final List<Long> blockPoses;

        public NetworkChannel() {
            this.blockPoses = new ArrayList<>();
        }

        public NetworkChannel(List<Long> blockPoses) {
            this.blockPoses = blockPoses;
        }

        public List<Long> getList() {
            return this.blockPoses;
        }
    }

    public interface ChannelRunner {
        void run(class_3218 world, class_2338 bp);
    }
}
