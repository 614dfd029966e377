// Stand-in for Fabric API's FabricRecipeProvider: writes each recipe that the mod's generator offers to
// data/<namespace>/recipe/<id>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
    }

    protected abstract class_2446 getRecipeGenerator(class_7225.class_7874 registryLookup, class_8790 exporter);

    public abstract String getName();

    @Override
    public void run(Path root) {
        // Passes null for the registry lookup and ignores the constructor's arguments, where
        // Fabric API hands over the resolved registries.
        getRecipeGenerator(null, (id, recipe) -> class_2405.write(
                root.resolve("data/" + id.namespace() + "/recipe/" + id.path() + ".json"), recipe)).method_10419();
    }
}
