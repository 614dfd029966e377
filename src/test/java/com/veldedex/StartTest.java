/*
 * Checks the mod's start-up from outside in two ways. It starts once in the shared test JVM to
 * check the registered items and the applied mixins. The other tests start a fresh JVM in a
 * temporary folder and check the config file, the log and the datagen output there. Because each
 * process works in its own folder, config/STConfig.properties is absent there unless the test
 * writes it first.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldedex.etitme.STItems;
import com.veldedex.mixin.DrawContextAccess;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1718;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3803;
import net.minecraft.class_486;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest {

    @Test
    void startRegistersTheItemsAndAppliesEveryMixin() throws Exception {
        TestHost.start();
        // Each gtb id must resolve to an item whose id maps back to that same id, which shows the
        // item is registered under that name.
        for (String item : List.of("villager", "experience_book", "upgrade_reel")) {
            assertEquals(class_2960.method_60655("gtb", item), class_7923.field_41178.method_10221(class_7923.field_41178.method_63535(class_2960.method_60655("gtb", item))));
        }
        assertEquals(STItems.UPGRADE_REEL, class_7923.field_41178.method_63535(class_2960.method_60655("gtb", "upgrade_reel")));
        // A method marked MixinMerged that names the mixin shows it was merged into the target;
        // the mixin's name doubles as the failure message.
        Map.of(class_1706.class, "AnvilScreenHandlerMixin", class_1718.class, "EnchantmentScreenHandlerMixin",
                class_3803.class, "GrindstoneScreenHandlerMixin", class_1703.class, "ScreenHandlerMixin",
                class_486.class, "EnchantmentScreenMixin").forEach((target, mixin) ->
                assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(MixinMerged.class)
                        && method.getAnnotation(MixinMerged.class).mixin().equals("com.veldedex.mixin." + mixin)), mixin));
        // An applied accessor mixin makes its target implement the interface.
        assertTrue(DrawContextAccess.class.isAssignableFrom(class_332.class));
    }

    @Test
    void firstStartWritesTheDefaultConfig(@TempDir Path folder) throws Exception {
        String output = TestHost.startProcess(folder);
        // Passing the output as the message shows the whole log when a check fails.
        assertTrue(output.contains("localing STConfig...") && output.contains("Registering STItems...") && output.contains("init hub display..."), output);
        assertFalse(output.contains("ERROR") || output.contains("WARN") || output.contains("Exception"), output);
        List<String> config = Files.readAllLines(folder.resolve("config/STConfig.properties"));
        // First-start defaults, where egg is 0.01, unlike the 0.5 that TestHost writes.
        assertTrue(config.containsAll(List.of("startHub=1", "egg=0.01", "villagers=1", "experienceBook=1300", "startVillager=1")), config.toString());
    }

    @Test
    void aMissingKeyIsAddedAndACompleteFileLeftAlone(@TempDir Path folder) throws Exception {
        Path file = Files.createDirectories(folder.resolve("config")).resolve("STConfig.properties");
        // startHub is left out, so the start must add startHub=1 and keep the four given values.
        Files.write(file, List.of("egg=0.2", "villagers=3", "experienceBook=500", "startVillager=0"));
        TestHost.startProcess(folder);
        assertTrue(Files.readAllLines(file).containsAll(List.of("startHub=1", "egg=0.2", "villagers=3", "experienceBook=500", "startVillager=0")));

        // With every key present, the file comes back line for line, comment and order included.
        List<String> complete = List.of("# mine", "startHub=0", "egg=0.2", "villagers=3", "experienceBook=500", "startVillager=0");
        Files.write(file, complete);
        TestHost.startProcess(folder);
        assertEquals(complete, Files.readAllLines(file));
    }

    @Test
    void aNonNumericEggIsReported(@TempDir Path folder) throws Exception {
        Files.write(Files.createDirectories(folder.resolve("config")).resolve("STConfig.properties"), List.of("egg=abc"));
        // The process still exits with 0, since startProcess asserts that, yet the bad value must
        // be reported.
        assertTrue(TestHost.startProcess(folder).contains("egg set failed Type is number"));
    }

    @Test
    void datagenWritesLanguagesModelsAndRecipes(@TempDir Path folder) throws Exception {
        // Runs the start with the arguments fabric-datagen and generated, then reads language
        // files, an item model and a recipe under folder/generated.
        TestHost.startProcess(folder, "fabric-datagen", "generated");
        Path assets = folder.resolve("generated/assets/gtb");
        assertEquals("Villager capture is off (startVillager=0)", json(assets.resolve("lang/en_us.json")).get("item.villager.description2").getAsString());
        assertEquals("魔咒提升", json(assets.resolve("lang/zh_cn.json")).get("item.gtb.upgrade_reel").getAsString());
        JsonObject model = json(assets.resolve("models/item/villager.json"));
        assertEquals("minecraft:item/generated gtb:item/villager", model.get("parent").getAsString() + " " + model.getAsJsonObject("textures").get("layer0").getAsString());
        JsonObject recipe = json(folder.resolve("generated/data/gtb/recipe/upgrade_reel.json"));
        // The ingredients come in the order ModRecipesProvider adds them: paper, then lapis
        // lazuli.
        assertEquals("minecraft:crafting_shapeless [\"minecraft:paper\",\"minecraft:lapis_lazuli\"] gtb:upgrade_reel",
                recipe.get("type").getAsString() + " " + recipe.get("ingredients") + " " + recipe.getAsJsonObject("result").get("id").getAsString());
    }

    /**
     * Parses a whole file as one JSON object; getAsJsonObject throws if the top level is not an
     * object.
     */
    private static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
