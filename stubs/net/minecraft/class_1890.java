// Stand-in for Minecraft's EnchantmentHelper: reads and writes a stack's enchantments.
package net.minecraft;

import java.util.function.Consumer;

/**
 * All helpers, books included, use the component that method_58657 reads; Minecraft keeps an
 * enchanted book's enchantments in a separate component.
 */
public class class_1890 {

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_58657().levels.getInt(enchantment);
    }

    public static class_9304 method_57532(class_1799 stack) {
        return stack.method_58657();
    }

    public static boolean method_58117(class_1799 stack) {
        return stack.method_58657().method_57541() > 0;
    }

    public static void method_57530(class_1799 stack, class_9304 enchantments) {
        stack.method_57379(class_9334.field_49633, enchantments);
    }

    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> applier) {
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_58657());
        applier.accept(builder);
        class_9304 enchantments = builder.build();
        method_57530(stack, enchantments);
        return enchantments;
    }

    public static class_1799 method_61711(class_1889 entry) {
        class_1799 book = new class_1799(class_1802.field_8598);
        book.method_7978(entry.field_9093, entry.field_9094);
        return book;
    }
}
