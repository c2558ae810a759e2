package cc.brivitix.redtooth;

import eu.pb4.polymer.resourcepack.api.PolymerResourcePackUtils;
import eu.pb4.polymer.resourcepack.extras.api.ResourcePackExtras;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RedTooth implements ModInitializer {
	public static final String MOD_ID = "redtooth";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static MinecraftServer server;
    
    @Override
    public void onInitialize() {
		LOGGER.info("Loading Red-tooth Mod");
        
        // Because BlockEntityInit reads BlockInit.RED_TOOTH, blocks are registered first
        // regardless of this call order.
        BlockEntityInit.bootstrap();
        BlockInit.bootstrap();

        // Runs on every server start, so a fresh world drops the channel state of the previous
        // server.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            RedTooth.setServer(server);
            // Only drops the singleton; the next getInstance call builds a new, empty one.
            RedToothSystem.reset();
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(itemGroup -> {
            itemGroup.method_45421(BlockInit.RED_TOOTH);
        });
        
        PolymerResourcePackUtils.addModAssets(MOD_ID);
        PolymerResourcePackUtils.markAsRequired();
        
        // Bridged model folders let Polymer serve these block, item and entity models through the
        // resource pack.
        ResourcePackExtras.forDefault().addBridgedModelsFolder(id("block"), id("item"), id("entity"));
	}

    public static class_2960 id(String name) {
        return class_2960.method_60655(MOD_ID, name);
    }

    public static void setServer(MinecraftServer server) {
        RedTooth.server = server;
    }

    /**
     * Null until the first server has started.
     */
    @Nullable
    public static MinecraftServer getServer() {
        return server;
    }
}
