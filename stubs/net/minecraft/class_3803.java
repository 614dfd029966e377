// Stand-in for Minecraft's GrindstoneScreenHandler, plainly: a lone damageable or enchanted item comes out
// without its enchantments; any pair gives nothing.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Any item in the second slot empties the result, and a lone first item loses all its
 * enchantments, curses too, which Minecraft's grindstone keeps.
 */
public class class_3803 extends class_1703 {
    private final class_1263 result = new class_1263.Simple(1, inventory -> { });
    private final class_1263 input = new class_1263.Simple(2, inventory -> method_16695());

    public class_3803(int syncId, class_1661 playerInventory, class_3914 context) {
        super(null, syncId);
        Predicate<class_1799> grindable = stack -> stack.method_7963() || class_1890.method_58117(stack);
        method_7621(new class_1735(input, 0, 49, 19, grindable));
        method_7621(new class_1735(input, 1, 49, 40, grindable));
        method_7621(new class_1735(result, 0, 129, 34));
    }

    private void method_16695() {
        result.method_5447(0, method_58070(input.method_5438(0), input.method_5438(1)));
        method_7623();
    }

    private class_1799 method_58070(class_1799 firstInput, class_1799 secondInput) {
        if (firstInput.method_7960() || !secondInput.method_7960()) return class_1799.field_8037;
        class_1799 stack = firstInput.method_7972();
        stack.method_57379(class_9334.field_49633, class_9304.field_49385);
        return stack;
    }
}
