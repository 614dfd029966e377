// Stand-in for Minecraft's AnvilScreenHandler, plainly: the second input's enchantments go onto a copy of
// the first (an equal level one higher), each level and the inputs' repair costs adding to the cost.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();
    private String newItemName;

    public class_1706(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId, playerInventory, context, null);
    }

    public int getLevelCost() {
        return field_7770.method_17407();
    }

    @Override
    public void method_24928() {
        class_1799 first = field_22480.method_5438(0);
        class_1799 second = field_22480.method_5438(1);
        class_1799 result = first.method_7972();
        int cost = first.method_57825(class_9334.field_49639, 0) + second.method_57825(class_9334.field_49639, 0);
        boolean changed = newItemName != null;
        if (first.method_7947() > 1) {
            cost = 40;
        } else {
            // Applies every enchantment of the second input, with no check that the first item
            // accepts it or that it fits with those already there, both of which Minecraft's anvil
            // makes.
            for (Object2IntMap.Entry<class_6880<class_1887>> entry : class_1890.method_57532(second).method_57539()) {
                int level = class_1890.method_8225(entry.getKey(), result);
                level = level == entry.getIntValue() ? level + 1 : Math.max(level, entry.getIntValue());
                level = Math.min(level, entry.getKey().comp_349().comp_2687().comp_2509());
                result.method_7978(entry.getKey(), level);
                cost += level;
                changed = true;
            }
        }
        // renaming alone is never too expensive
        if (second.method_7960() && newItemName != null && cost >= 40) cost = 39;
        if (cost >= 40) result = class_1799.field_8037;
        field_22479.method_5447(0, changed ? result : class_1799.field_8037);
        field_7770.method_17404(cost);
        method_7623();
    }

    @Override
    public void method_24923(class_1657 player, class_1799 stack) {
        player.method_7316(-field_7770.method_17407());
        field_22480.method_5447(0, class_1799.field_8037);
        field_22480.method_5447(1, class_1799.field_8037);
        field_7770.method_17404(0);
    }
}
