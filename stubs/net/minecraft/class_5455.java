// Stand-in for Minecraft's DynamicRegistryManager: the game's data registries (enchantments), shared by
// every world.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        // Missing registries start empty here, while the game throws.
        return (class_2378<T>) REGISTRIES.computeIfAbsent(key, k -> new class_2378<>(null));
    }
}
