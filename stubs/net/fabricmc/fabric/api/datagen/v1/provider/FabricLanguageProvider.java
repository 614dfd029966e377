// Stand-in for Fabric API's FabricLanguageProvider: writes assets/<mod>/lang/<code>.json, a key set twice being an
// error.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricLanguageProvider implements class_2405 {
    private final FabricDataOutput dataOutput;
    private final String languageCode;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    @Override
    public void run(Path root) {
        Map<String, String> translations = new TreeMap<>();
        // Passes null for the registry lookup, where Fabric API passes the resolved registries
        // from the constructor's future; this class ignores that future.
        generateTranslations(null, (key, value) -> {
            if (translations.putIfAbsent(key, value) != null) throw new IllegalStateException("Existing value for key " + key);
        });
        class_2405.write(root.resolve("assets/" + dataOutput.modId() + "/lang/" + languageCode + ".json"), translations);
    }

    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            class_2960 id = class_7923.field_41178.method_10221(item);
            add("item." + id.namespace() + "." + id.path(), value);
        }

        default void add(class_2960 identifier, String value) {
            add(identifier.namespace() + "." + identifier.path(), value);
        }
    }
}
