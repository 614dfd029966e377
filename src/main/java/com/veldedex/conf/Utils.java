package com.veldedex.conf;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class Utils {

    /**
     * 添加实体
     *
     * @param world  世界
     * @param entities 实体数组
     */
    public static void spawnEntity(class_1937 world, class_1297... entities) {
        for (class_1297 entity : entities) {
            world.method_8649(entity);
        }
    }

    public static void spawnExperience(class_1937 world, double x, double y, double z, int maxDefaultExp) {
        int experience;

        // The thresholds pick the value per orb. For example, 1300 falls in the else branch at 26
        // per orb, giving 1300/26 = 50 orbs. Totals of exactly 130 or 260, and the range 39
        // to 130, also fall to 26.
        if (maxDefaultExp < 39) {
            experience = 1;
        } else if (maxDefaultExp > 130 && maxDefaultExp < 260) {
            experience = 2;
        } else if (maxDefaultExp > 260 && maxDefaultExp < 650) {
            experience = 13;
        } else {
            experience = 26;
        }

        // The last orb carries the rest, so the orbs add up to maxDefaultExp. For example, 50 at 26
        // per orb gives orbs of 26 and 24. A value of 0 spawns no orbs.
        int size = (maxDefaultExp + experience - 1) / experience;
        class_1303[] orbs = new class_1303[size];

        for (int i = 0; i < size; i++) {
            orbs[i] = new class_1303(world, x, y, z, Math.min(experience, maxDefaultExp - i * experience));
        }

        Utils.spawnEntity(world, orbs);
    }

    public static List<class_1889> convertToLevelEntries(class_9304 component) {
        return component.method_57539().stream().map(e -> new class_1889(e.getKey(),
                e.getIntValue())).collect(Collectors.toList());
    }

    /**
     * @param itemStack   物品
     * @param enchantment 需要移除的附魔
     */
    public static void removeEnchantment(class_1799 itemStack, class_6880<class_1887> enchantment) {
        // Sets the level to 0 through the builder, which is how this code removes the enchantment
        // from the stack.
        class_1890.method_57531(itemStack, builder -> builder.method_57547(enchantment, 0));
    }

    public static class_1799 getEnchantmentBook(class_1799 itemStack) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_1890.method_57530(book, itemStack.method_58657());
        return book;
    }

    /**
     * A new stack of the same item, without enchantments or repair cost.
     */
    public static class_1799 strippedCopy(class_1799 itemStack) {
        class_1799 stack = new class_1799(itemStack.method_7909());
        stack.method_57379(class_9334.field_49633, class_9304.field_49385);
        stack.method_57379(class_9334.field_49639, 0);
        return stack;
    }

    /**
     * Creates one item entity per enchantment entry, but does not spawn it; the caller passes the
     * array to spawnEntity.
     */
    public static class_1297[] getMoreEnchantmentBook(class_1799 itemStack, class_1937 world, double x, double y, double z) {
        List<class_1889> levelEntries = convertToLevelEntries(class_1890.method_57532(itemStack));
        class_1297[] entities = new class_1297[levelEntries.size()];

        int i = 0;
        for (class_1889 levelEntry : levelEntries) {
            entities[i++] = new class_1542(world, x, y, z, class_1890.method_61711(levelEntry));
        }

        return entities;
    }
}
