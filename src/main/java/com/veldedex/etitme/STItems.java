/*
 * Registers the three items under the gtb namespace through static fields, so they register when
 * the class first initialises. registerLog only logs, but calling it forces that initialisation.
 * register builds a registry key from the path and passes the factory and settings to the item
 * registry helper.
 */
package com.veldedex.etitme;

import com.veldedex.GuTaiBaiMod;

import java.util.function.Function;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * 物品
 */
public class STItems {

    public static void registerLog() {
        GuTaiBaiMod.LOGGER.info("Registering STItems...");
    }

    /**
     * Two of these item classes read STConfig while they are built, so STConfig.load must run
     * before this class initialises.
     */
    public static final class_1792 VILLAGER = register("villager", VillagerItem::new, new class_1792.class_1793());
    public static final class_1792 EXPERIENCE_BOOK = register("experience_book", ExperienceBookItem::new, new class_1792.class_1793());
    public static final class_1792 UPGRADE_REEL = register("upgrade_reel", UpgradeReel::new, new class_1792.class_1793());

    public static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> registryKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("gtb", path));
        return class_1802.method_51348(registryKey, factory, settings);
    }
}
