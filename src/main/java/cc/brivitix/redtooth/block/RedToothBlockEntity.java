/*
 * Holds a block's channel name and whether it is currently sending, and keeps its membership in
 * RedToothSystem in step with that name. setChannelId, which method_11014 also calls when data is
 * read back, moves the position from the previous channel to the new one through updateInfo.
 * onNeighborUpdate turns a change in received power into a rising or falling edge that sets
 * POWERED on this block and, through RedToothSystem.emits, on each RedToothBlockEntity found at
 * the positions passed to the callback.
 */
package cc.brivitix.redtooth.block;

import cc.brivitix.redtooth.BlockEntityInit;
import cc.brivitix.redtooth.RedToothSystem;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class RedToothBlockEntity extends class_2586 {

    /**
     * The channel name from before the latest setChannelId, which updateInfo uses to leave the old
     * channel; it starts empty like channelId.
     */
    public String prevChannelId;
    public String channelId;
    /**
     * True between a rising edge and the next falling edge of this block's own input; blocks that
     * are only receiving keep it false, since setPowered never touches it.
     */
    public boolean emitted;

    public RedToothBlockEntity(class_2338 pos, class_2680 state) {
        super(BlockEntityInit.RED_TOOTH, pos, state);
        this.prevChannelId = "";
        this.channelId = "";
        this.emitted = false;
        // Does nothing here unless method_10997 is already a class_3218.
        this.updateInfo();
    }

    public void updateInfo() {
        if (this.method_10997() instanceof class_3218 serverWorld) {
            RedToothSystem instance = RedToothSystem.getInstance();
            class_2338 self = method_11016();
            // Only a real change of name turns the old channel off; setting "a" while already on
            // "a" leaves receivers lit.
            if (!this.prevChannelId.equals(this.channelId)) {
                this.turnOffOnLeave(serverWorld, this.prevChannelId);
            }
            // Leaving also runs when the names match, so the position is taken out and then joined
            // again below.
            List<class_2338> infos = instance.getInfos(serverWorld, this.prevChannelId);
            for (Iterator<class_2338> iterator = infos.iterator(); iterator.hasNext(); ) {
                class_2338 next = iterator.next();
                if (next.method_10063() == self.method_10063()) {
                    instance.leave(serverWorld, this.prevChannelId, next);
                }
            }
            instance.join(serverWorld, this.channelId, method_11016());
        }
    }

    public void onNeighborUpdate() {
        if (this.method_10997() instanceof class_3218 serverWorld) {
            // Only a change relative to emitted acts, so repeated updates at the same power level
            // do nothing.
            boolean powered = serverWorld.method_49803(this.field_11867);
            if (powered && !this.emitted) {
                this.emitted = true;
                // The sending block also sets its own POWERED.
                setPowered(true);
                RedToothSystem.getInstance().emits(serverWorld, this.channelId, field_11867, (world, blockPos) -> {
                    // Receivers are powered only when method_8477 holds at their position; the
                    // falling edge below does not make that check.
                    if (world.method_8477(blockPos)) {
                        class_2586 be = world.method_8321(blockPos);
                        if (be instanceof RedToothBlockEntity target) {
                            target.setPowered(true);
                        }
                    }
                });
            } else if (!powered && this.emitted) {
                this.emitted = false;
                setPowered(false);
                RedToothSystem.getInstance().emits(serverWorld, this.channelId, field_11867, (world, blockPos) -> {
                    class_2586 be = world.method_8321(blockPos);
                    if (be instanceof RedToothBlockEntity target) {
                        target.setPowered(false);
                    }
                });
            }
        }
    }

    // A sending block that leaves a channel turns the rest of it off, as its falling edge would.
    public void turnOffOnLeave(class_3218 serverWorld, String channel) {
        // Only a sending block has anything to undo; the channel argument lets callers name the
        // old channel after channelId has already changed.
        if (this.emitted) {
            RedToothSystem.getInstance().emits(serverWorld, channel, field_11867, (world, blockPos) -> {
                if (world.method_8321(blockPos) instanceof RedToothBlockEntity target) {
                    target.setPowered(false);
                }
            });
        }
    }

    public void setChannelId(String channelId) {
        // The order matters: prevChannelId must take the old value before channelId is
        // overwritten, or updateInfo would leave the new channel instead.
        this.prevChannelId = this.channelId;
        this.channelId = channelId;
        this.updateInfo();
    }

    public boolean canEmit() {
        return !this.isEmitted();
    }

    public boolean isEmitted() {
        return this.emitted;
    }

    public void setPowered(boolean powered) {
        // Skips the update when POWERED already has the wanted value or no world is attached;
        // otherwise the new state is passed to method_8652 with flag 3.
        if (this.method_11010().method_11654(RedToothBlock.POWERED) != powered && this.field_11863 != null) {
            this.field_11863.method_8652(this.field_11867, this.method_11010().method_11657(RedToothBlock.POWERED, powered), 3);
        }
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        // Only channelId is written; after loading, emitted is false because the constructor sets
        // it that way and nothing restores it.
        view.method_71469("ChannelId", channelId);
    }
    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        // Loading goes through setChannelId so the block rejoins its channel; a missing entry
        // gives the empty name.
        setChannelId(view.method_71428("ChannelId", ""));
    }

}
