// Stand-in for Minecraft's ItemEnchantmentsComponent and its Builder: enchantments with their levels, in the
// order they were added.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

/**
 * Unlike the game's builder, which caps levels at 255, this builder stores any positive level
 * unchanged.
 */
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());

    final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

    private class_9304(Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels) {
        this.levels = levels;
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return levels.object2IntEntrySet();
    }

    public int method_57541() {
        return levels.size();
    }

    public static final class class_9305 {
        private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

        class_9305(class_9304 from) {
            levels = new Object2IntLinkedOpenHashMap<>(from.levels);
        }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) levels.removeInt(enchantment);
            else levels.put(enchantment, level);
        }

        class_9304 build() {
            return new class_9304(levels);
        }
    }
}
