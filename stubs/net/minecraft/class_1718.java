// Stand-in for Minecraft's EnchantmentScreenHandler, plainly: an item without enchantments is offered, in
// offer i, the i-th registered enchantment at level 1, for i + 1 lapis and levels.
package net.minecraft;

import java.util.List;

public class class_1718 extends class_1703 {
    public final int[] field_7808 = new int[3];
    public final int[] field_7812 = {-1, -1, -1};
    public final int[] field_7810 = {-1, -1, -1};
    private final class_3914 field_7813;
    private final class_1263 field_7809 = new class_1263.Simple(2, this::method_7609);

    public class_1718(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId);
        this.field_7813 = context;
        method_7621(new class_1735(field_7809, 0, 15, 47));
        method_7621(new class_1735(field_7809, 1, 35, 47, stack -> stack.method_31574(class_1802.field_8759)));
    }

    @Override
    public void method_7609(class_1263 inventory) {
        if (inventory != field_7809) return;
        class_1799 stack = inventory.method_5438(0);
        if (!stack.method_7960() && !class_1890.method_58117(stack)) {
            field_7813.method_17393((world, pos) -> {
                for (int i = 0; i < 3; i++) {
                    // Offers do not depend on the item, the bookshelves around the table or the
                    // player's enchanting seed, all of which Minecraft uses to pick random
                    // enchantments.
                    List<class_1889> offer = method_7637(world.method_30349(), stack, i, i + 1);
                    field_7808[i] = offer.isEmpty() ? 0 : i + 1;
                    field_7812[i] = offer.isEmpty() ? -1 : world.method_30349().method_30530(class_7924.field_41265).method_40295().method_10206(offer.get(0).field_9093);
                    field_7810[i] = offer.isEmpty() ? -1 : offer.get(0).field_9094;
                }
                method_7623();
            });
        } else {
            for (int i = 0; i < 3; i++) {
                field_7808[i] = 0;
                field_7812[i] = -1;
                field_7810[i] = -1;
            }
        }
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (id < 0 || id >= 3) return false;
        class_1799 stack = field_7809.method_5438(0);
        class_1799 lapis = field_7809.method_5438(1);
        int cost = id + 1;
        if (lapis.method_7947() < cost || field_7808[id] <= 0 || stack.method_7960() || player.experienceLevel < cost) return false;
        field_7813.method_17393((world, pos) -> {
            for (class_1889 entry : method_7637(world.method_30349(), stack, id, field_7808[id])) {
                stack.method_7978(entry.field_9093, entry.field_9094);
            }
            player.method_7286(stack, cost);
            lapis.method_7934(cost);
            field_7809.method_5431();
        });
        return true;
    }

    private List<class_1889> method_7637(class_5455 registryManager, class_1799 stack, int slot, int level) {
        return registryManager.method_30530(class_7924.field_41265).method_40265(slot)
                .map(enchantment -> List.of(new class_1889(enchantment, 1))).orElse(List.of());
    }
}
