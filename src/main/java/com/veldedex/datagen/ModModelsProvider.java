/*
 * Writes item models for the three items, the villager, the experience book and the upgrade reel,
 * all with the same model template. Block state generation is left empty.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelsProvider extends FabricModelProvider {

    public ModModelsProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {
        // Reading these fields initialises STItems, which runs the item registrations if they have
        // not run yet.
        itemModelGenerator.method_65442(STItems.VILLAGER, class_4943.field_22938);
        itemModelGenerator.method_65442(STItems.EXPERIENCE_BOOK, class_4943.field_22938);
        itemModelGenerator.method_65442(STItems.UPGRADE_REEL, class_4943.field_22938);
    }
}
