/*
 * Treats the damage value as a level. The tooltip shows it plus one and the step up to the next
 * level, and the durability bar is hidden. A max damage of 5 bounds the value.
 */
package com.veldedex.etitme;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class UpgradeReel extends class_1792 {

    public UpgradeReel(class_1792.class_1793 settings) {
        super(settings.method_7889(1).method_7894(class_1814.field_8906).method_7895(5));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {

        int level = stack.method_7919();

        tooltip.add(class_2561.method_43469("item.upgradeReel.description", ++level));


        // level++ passes the value before it is incremented. For example, damage 0 shows 1, then 1
        // and 2.
        tooltip.add(class_2561.method_43469("item.upgradeReel.description2", level++, level));
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        return false;
    }
}
