// Stand-in for Minecraft's Slot: one stack of an inventory at a place on the screen.
package net.minecraft;

import java.util.function.Predicate;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public final int field_7873;
    public final int field_7872;
    private final Predicate<class_1799> accepts;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this(inventory, index, x, y, stack -> true);
    }

    public class_1735(class_1263 inventory, int index, int x, int y, Predicate<class_1799> accepts) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
        this.accepts = accepts;
    }

    public int method_34266() {
        return index;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    /**
     * Leaves it to the inventory to report the change, where Minecraft's Slot also calls markDirty
     * itself.
     */
    public void setStack(class_1799 stack) {
        field_7871.method_5447(index, stack);
    }

    public boolean method_7680(class_1799 stack) {
        return accepts.test(stack);
    }

    public class_2960 method_7679() {
        return null;
    }
}
