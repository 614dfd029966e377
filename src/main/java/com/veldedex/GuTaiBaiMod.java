package com.veldedex;

import com.veldedex.conf.STConfig;
import com.veldedex.etitme.STItems;
import com.veldedex.etitme.VillagerItem;
import com.veldedex.event.LootTableEvent;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's main entrypoint.
 */
public class GuTaiBaiMod implements ModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("gtb");

    @Override
    public void onInitialize() {
        // The config comes first: the items and the loot hook read it while their classes load.
        STConfig.initLog();
        STConfig.exitAndSave();
        STItems.registerLog();
        LootTableEvent.init();
        // 物化村民: sneak + right-click turns a villager into a villager item, whose NBT the item places again
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Any other click returns field_5811. A plain right-click on a villager is not
            // captured, and VillagerTest checks this.
            if (!STConfig.startVillager() || !player.method_5715() || !(entity instanceof class_1646)) return class_1269.field_5811;
            // Only the server saves the villager's NBT, removes it and gives the item. The client
            // still returns field_5812, so both sides treat a sneaking right-click on a villager
            // as handled.
            if (!world.field_9236) {
                ((VillagerItem) STItems.VILLAGER).setNBT(entity.method_5647(new class_2487()));
                entity.method_31472();
                player.method_7270(new class_1799(STItems.VILLAGER));
            }
            return class_1269.field_5812;
        });
    }
}
