/*
 * When enabled in STConfig, using this item spawns a villager on top of the block the player
 * targets and then takes one item from the stack. The villager is read from the stored NBT
 * compound if one has been set. That compound is a field on the one registered item instance, so
 * every stack shares it, and setNBT replaces it for all of them.
 */
package com.veldedex.etitme;

import com.veldedex.conf.STConfig;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class VillagerItem extends class_1792 {

    private class_2487 nbt;

    public VillagerItem(class_1792.class_1793 settings) {
        // The stack limit comes from the config and is read when the item is constructed.
        super(settings.method_7889(STConfig.villagers()));
    }

    public void setNBT(class_2487 nbt) {
        this.nbt = nbt;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {

        if (!STConfig.startVillager()) return class_1269.field_5811;

        class_3965 hitResult = method_7872(world, user, class_3959.class_242.field_1345);

        class_2338 blockPos = hitResult.method_17777();

        class_1646 villager = new class_1646(class_1299.field_6077, world);

        // With no stored compound, an empty one is read, so the villager keeps its defaults.
        villager.method_5651(nbt != null ? nbt : new class_2487());

        // Moved one block up so the villager stands on the targeted block, and the +0.5 offsets
        // centre it.
        blockPos = blockPos.method_10084();

        villager.method_5808(blockPos.method_10263() + 0.5, blockPos.method_10264(), blockPos.method_10260() + 0.5, 0, 0);

        world.method_8649(villager);

        user.method_5998(hand).method_7934(1);

        return class_1269.field_5812;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {

        // When the feature is off, only the disabled notice is shown.
        if (!STConfig.startVillager()) {
            tooltip.add(class_2561.method_43471("item.villager.description2"));
            return;
        }

        // The extra note appears only when the stack limit is not 1.
        if (STConfig.villagers() != 1) tooltip.add(class_2561.method_43471("item.villager.description"));
    }
}
