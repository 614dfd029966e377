// Stand-in for the game's start, with Fabric Loader's part: registers the enchantments, reads fabric.mod.json and
// runs the mod's entrypoints, `main` then `client`; with the arguments "fabric-datagen <folder>", the
// `fabric-datagen` entrypoints then write their files into that folder.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Registers two enchantments, then runs the entrypoints listed in fabric.mod.json, creating each
 * through its no-argument constructor.
 */
public class Main {
    public static class_6880<class_1887> SHARPNESS;
    public static class_6880<class_1887> UNBREAKING;

    public static void main(String[] args) throws Exception {
        class_2378<class_1887> enchantments = new class_5455().method_30530(class_7924.field_41265);
        SHARPNESS = enchantments.register(class_2960.method_60656("sharpness"), new class_1887(new class_1887.Definition(5)));
        UNBREAKING = enchantments.register(class_2960.method_60656("unbreaking"), new class_1887(new class_1887.Definition(3)));

        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                Main.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Object entrypoint : entrypoints(mod, "main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints(mod, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        if (args.length > 1 && args[0].equals("fabric-datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(mod.get("id").getAsString(), Path.of(args[1])));
            for (Object entrypoint : entrypoints(mod, "fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String name) throws ReflectiveOperationException {
        List<Object> instances = new ArrayList<>();
        // Unlike Fabric Loader, which skips a key the mod omits and accepts adapter objects and
        // "Class::member" entries, here a missing key throws and each entry must be a plain class
        // name.
        for (var className : mod.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
            instances.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return instances;
    }
}
