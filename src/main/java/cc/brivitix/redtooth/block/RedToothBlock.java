/*
 * Defines a block with a boolean POWERED property that it reports as 15 or 0 through method_9524,
 * while clients are shown one fixed textured full-block state through Polymer. On the server,
 * neighbour changes are forwarded to the RedToothBlockEntity at the same position, which decides
 * whether to emit on its channel. Removal through method_9576 first powers the channel off if this
 * block was sending, then takes this position out of the channel's list in RedToothSystem. Each
 * block gets a new RedToothBlockEntity from method_10123.
 */
package cc.brivitix.redtooth.block;

import cc.brivitix.redtooth.RedTooth;
import cc.brivitix.redtooth.RedToothSystem;

import com.mojang.serialization.MapCodec;

import eu.pb4.polymer.blocks.api.BlockModelType;
import eu.pb4.polymer.blocks.api.PolymerBlockModel;
import eu.pb4.polymer.blocks.api.PolymerBlockResourceUtils;
import eu.pb4.polymer.blocks.api.PolymerTexturedBlock;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

import xyz.nucleoid.packettweaker.PacketContext;

public class RedToothBlock extends class_2237 implements PolymerTexturedBlock {
    /**
     * Returned by method_53969 and built from the settings-only constructor.
     */
    public static final MapCodec<RedToothBlock> CODEC = method_54094(RedToothBlock::new);
    public static final class_2746 POWERED = class_2741.field_12484;
    /**
     * Requested once per block instance at construction and returned for every client packet, so
     * powered and unpowered states look identical to clients.
     */
    private final class_2680 model;

    public RedToothBlock(class_4970.class_2251 settings) {
        super(settings);
        this.model = PolymerBlockResourceUtils.requestBlock(BlockModelType.FULL_BLOCK, PolymerBlockModel.of(RedTooth.id("block/red_tooth")));
        // The default state starts unpowered; this relies on method_9515 having added POWERED to
        // the builder.
        this.method_9590(this.field_10647.method_11664().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(POWERED);
    }

    public boolean method_9506(class_2680 state) {
        return true;
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // The same strength goes toward every direction: 15 while POWERED, 0 otherwise.
        return state.method_11654(POWERED) ? 15 : 0;
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        super.method_9612(state, world, pos, sourceBlock, wireOrientation, notify);
        // Not on client
        if (!world.field_9236) {
            // Only a RedToothBlockEntity reacts; a missing or different block entity gives the
            // update no further effect.
            class_2586 be = world.method_8321(pos);
            if (be instanceof RedToothBlockEntity redTooth) {
                redTooth.onNeighborUpdate();
            }
        }
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 getPolymerBlockState(class_2680 blockState, PacketContext packetContext) {
        // Ignores both blockState and packetContext.
        return this.model;
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Both the field_9236 check and the class_3218 match must pass, so channel cleanup runs
        // only on a server world.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof RedToothBlockEntity redTooth) {
                // Powering off happens first, while this position is still listed on the channel.
                redTooth.turnOffOnLeave(serverWorld, redTooth.channelId);
                RedToothSystem instance = RedToothSystem.getInstance();
                List<class_2338> infos = instance.getInfos(serverWorld, redTooth.channelId);
                for (Iterator<class_2338> iterator = infos.iterator(); iterator.hasNext(); ) {
                    class_2338 next = iterator.next();
                    // Entries are matched by their method_10063 value rather than by object
                    // identity, so every entry for this position leaves, duplicates included.
                    if (next.method_10063() == pos.method_10063()) {
                        instance.leave(serverWorld, redTooth.channelId, next);
                    }
                }
            }

        }
        // The superclass result is returned whether or not cleanup ran.
        return super.method_9576(world, pos, state, player);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new RedToothBlockEntity(pos, state);
    }
}
