// Stand-in for Minecraft's ScreenHandler: its slots and the hooks that the handlers override.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final List<class_1735> slots = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        slots.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return slots.get(index);
    }

    /**
     * Unlike Minecraft's, syncs no slots.
     */
    public void method_7623() {
    }

    public void method_7609(class_1263 inventory) {
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }
}
