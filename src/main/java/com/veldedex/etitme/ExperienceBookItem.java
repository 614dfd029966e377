/*
 * Stores player experience in the stack's damage value, up to a capacity read from STConfig. Each
 * use deposits up to 100 points until the book is full. Using it when full, or while Alt is held,
 * drops everything stored as orbs at the player through Utils.spawnExperience and empties the
 * book. The max damage, the bar and the tooltip all come from the same capacity.
 */
package com.veldedex.etitme;

import com.veldedex.conf.STConfig;
import com.veldedex.conf.Utils;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_437;

/**
 * 经验书
 */
public class ExperienceBookItem extends class_1792 {

    public ExperienceBookItem(class_1792.class_1793 settings) {
        // Stack size 1 keeps each stored amount to one book, and max damage equals the capacity so
        // the damage value can range from 0 to the capacity.
        super(settings.method_7889(1).method_7894(class_1814.field_8907).method_7895(MAX_DEFAULT_EXP));
    }

    /**
     * Read once when the class initialises, so STConfig.load must run before this class is first
     * used. Later config changes do not apply.
     */
    private static final int MAX_DEFAULT_EXP = STConfig.experienceBookExp();

    private void setExp(class_1799 itemStack, int exp) {
        itemStack.method_7974(exp);
    }

    private int getExp(class_1799 itemStack) {
        return itemStack.method_7919();
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        class_1799 itemStack = user.method_5998(hand);

        // Deposits experience while the book is below capacity and Alt is not held; otherwise it
        // releases everything stored.
        if (getExp(itemStack) != MAX_DEFAULT_EXP && !class_437.method_25443()) {

            // No more than the room left in the book is taken.
            int totalExperience = Math.min(user.field_7495, MAX_DEFAULT_EXP - getExp(itemStack));

            // For example, with 250 of 1300 stored and a player holding 40 points, totalExperience
            // = min(40, 1050) = 40, so 40 points move into the book.
            if (totalExperience >= 100) {
                // Takes up to 100 points per use.
                setExp(itemStack, getExp(itemStack) + 100);
                // A negative amount takes the points from the player.
                user.method_7255(-100);
            } else {
                setExp(itemStack, getExp(itemStack) + totalExperience);
                user.method_7255(-totalExperience);
            }

            user.method_5783(class_3417.field_14627, 1, 1);

            return class_1269.field_5812;
        } else {

            // A book holding 0 spawns no orbs but is still reset.
            Utils.spawnExperience(world, user.method_23317(), user.method_23318(), user.method_23321(), getExp(itemStack));

            setExp(itemStack, 0);

            return class_1269.field_5812;
        }
    }

    /**
     * For example, 650 of 1300 stored gives 650 * 13 / 1300 = 6 segments.
     */
    @Override
    public int method_31569(class_1799 stack) {
        // The bar's 13 segments show the share of the capacity filled.
        return class_3532.method_15340(getExp(stack) * 13 / MAX_DEFAULT_EXP, 0, 13);
    }

    @Override
    public int method_31571(class_1799 stack) {
        // A fixed colour from hue 0.3 at full saturation and brightness, whatever the fill level.
        return class_3532.method_15369(0.3f, 1, 1);
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // The bar shows only while something is stored.
        return getExp(stack) != 0;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The stored amount and the capacity fill the two arguments of the description.
        tooltip.add(class_2561.method_43469("item.experience_book.description", getExp(stack), MAX_DEFAULT_EXP));
        tooltip.add(class_2561.method_43471("item.experience_book.description2"));
    }
}
