// Stand-in for Fabric API's FabricModelProvider: runs the mod's block and item model generators.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.nio.file.Path;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements class_2405 {

    /**
     * The output is ignored here, unlike Fabric API's provider, which keeps it.
     */
    public FabricModelProvider(FabricDataOutput output) {
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void run(Path root) {
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915(root));
    }
}
