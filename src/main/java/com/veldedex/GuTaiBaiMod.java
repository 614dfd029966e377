package com.veldedex;

import com.veldedex.conf.STConfig;
import com.veldedex.etitme.STItems;
import com.veldedex.event.LootTableEvent;

import net.fabricmc.api.ModInitializer;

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
    }
}
