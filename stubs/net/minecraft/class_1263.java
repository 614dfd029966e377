// Stand-in for Minecraft's Inventory, and for its SimpleInventory: a row of stacks that reports each change.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Consumer;

public interface class_1263 {
    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    class Simple implements class_1263 {
        private final class_1799[] stacks;
        private final Consumer<class_1263> listener;

        public Simple(int size, Consumer<class_1263> listener) {
            stacks = new class_1799[size];
            Arrays.fill(stacks, class_1799.field_8037);
            this.listener = listener;
        }

        @Override
        public class_1799 method_5438(int slot) {
            return stacks[slot];
        }

        @Override
        public void method_5447(int slot, class_1799 stack) {
            // Stores the stack without capping its count to the slot's maximum, which Minecraft's
            // SimpleInventory does.
            stacks[slot] = stack;
            method_5431();
        }

        @Override
        public void method_5431() {
            listener.accept(this);
        }
    }
}
