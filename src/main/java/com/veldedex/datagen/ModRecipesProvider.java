/*
 * Data-generation provider for the mod's two shapeless crafting recipes, each made of two items.
 * getRecipeGenerator returns a fresh anonymous generator bound to the registry lookup and exporter
 * passed in. Its method_10419 builds each recipe in turn and hands it to that exporter. StartTest
 * reads the generated upgrade_reel recipe back, so the ingredient order here is the order expected
 * in the JSON.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

/**
 * 合成表
 */
public class ModRecipesProvider extends FabricRecipeProvider {
    public ModRecipesProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected class_2446 getRecipeGenerator(class_7225.class_7874 registryLookup, class_8790 exporter) {
        // A new generator per call, so nothing is shared between datagen runs.
        return new class_2446(registryLookup, exporter) {
            @Override
            public void method_10419() {
                // The game refuses a recipe without a criterion, so each one unlocks with its second
                // ingredient.
                method_62749(class_7800.field_40642, STItems.EXPERIENCE_BOOK)
                        .method_10454(class_1802.field_8529)
                        .method_10454(class_1802.field_8287)
                        .method_33530(method_32807(class_1802.field_8287), method_10426(class_1802.field_8287))
                        .method_10431(exporter);
                // Upgrade reel: paper then lapis lazuli, as StartTest's datagen check expects;
                // like the book, it unlocks once the player has its second ingredient.
                method_62749(class_7800.field_40642, STItems.UPGRADE_REEL)
                        .method_10454(class_1802.field_8407)
                        .method_10454(class_1802.field_8759)
                        .method_33530(method_32807(class_1802.field_8759), method_10426(class_1802.field_8759))
                        .method_10431(exporter);
            }
        };
    }

    @Override
    public String getName() {
        // Name under which the datagen run reports this provider.
        return "ModRecipesProvider";
    }
}
