/*
 * Mixin for the anvil handler (class_1706) that adds two recipes ahead of the vanilla logic. At
 * the head of updateResult, an upgrade reel in slot 1 either merges with a reel in slot 0 or
 * shifts the level of the single enchantment on the slot 0 item. A large enough field_8529 stack
 * in slot 1 instead yields the copy built by Utils.strippedCopy. Each case writes its own result
 * and level cost into field_7770 and cancels vanilla. onTakeOutput handles taking in the
 * field_8529 case by spawning Utils.getMoreEnchantmentBook's result, using up items, charging the
 * stored cost and clearing the slots.
 */
package com.veldedex.mixin;

import com.veldedex.conf.Utils;
import com.veldedex.etitme.STItems;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3917;
import net.minecraft.class_4861;
import net.minecraft.class_6880;
import net.minecraft.class_8047;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class AnvilScreenHandlerMixin extends class_4861 {

    /**
     * Level cost, written by updateResult and setRarity and read back by chargeAndClear when the
     * result is taken.
     */
    @Shadow @Final private class_3915 field_7770;

    public AnvilScreenHandlerMixin(@Nullable class_3917<?> type, int syncId, class_1661 playerInventory, class_3914 context, class_8047 forgingSlotsManager) {
        super(type, syncId, playerInventory, context, forgingSlotsManager);
    }

    // replaces the third 40 constant in updateResult
    @ModifyConstant(method = "updateResult", constant = @Constant(intValue = 40, ordinal = 2))
    public int tooExpensiveLimit(int value) {
        return 1000;
    }

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void updateResult(CallbackInfo ci) {
        class_1799 itemStack = this.field_22480.method_5438(0);
        class_1799 itemStack2 = this.field_22480.method_5438(1);
        class_1799 output = class_1799.field_8037;
        if (itemStack2.method_31574(STItems.UPGRADE_REEL)) {
            // A reel's level is its method_7919 value plus one, so a value of 0 is level 1.
            int level2 = itemStack2.method_7919() + 1;
            if (itemStack.method_31574(STItems.UPGRADE_REEL)) {
                int level = itemStack.method_7919() + 1;
                // Two reels merge unless their levels sum to 8 (e.g. 4 and 4). Equal levels keep
                // level, and since a reel's level is its method_7974 value plus one, 2 and 2 give
                // a level 3 reel. Unequal levels take the larger minus one, so 3 and 1 also give
                // level 3.
                if (level + level2 != 8) {
                    if (level != level2)
                        level = Math.max(level, level2) - 1;
                    output = new class_1799(STItems.UPGRADE_REEL);
                    output.method_7974(level);
                    setRarity(level, output);
                }
            } else if (class_1890.method_58117(itemStack)) {
                Set<Object2IntMap.Entry<class_6880<class_1887>>> entries = class_1890.method_57532(itemStack).method_57539();
                if (entries.size() == 1) {
                    for (Object2IntMap.Entry<class_6880<class_1887>> entry : entries) {
                        class_6880<class_1887> key = entry.getKey();
                        int level = entry.getIntValue();
                        // The enchantment must still be below its comp_2509 maximum. Equal levels
                        // raise it by one and unequal ones give the larger minus one, e.g. level 3
                        // with a level 5 reel becomes 4, and the cost is the new level.
                        if (key.comp_349().comp_2687().comp_2509() >= level + 1) {
                            if (level == level2)
                                level++;
                            else
                                level = Math.max(level, level2) - 1;
                            int finalLevel = level;
                            output = itemStack.method_7972();
                            class_1890.method_57531(output, builder -> builder.method_57547(key, finalLevel));
                            field_7770.method_17404(finalLevel);
                        }
                    }

                }
            }
            // Any other reel case leaves output empty, so vanilla's result is replaced by nothing;
            // the check below still runs but needs field_8529 in slot 1.
            this.field_22479.method_5447(0, output);
            syncAndCancel(ci);
        }
        // The field_8529 count must be at least the number of enchantments on the item, which is
        // also the cost, e.g. three enchantments need three items and cost three levels.
        if (class_1890.method_58117(itemStack) && itemStack2.method_31574(class_1802.field_8529) && itemStack2.method_7947() >= class_1890.method_57532(itemStack).method_57541()) {
            this.field_22479.method_5447(0, Utils.strippedCopy(itemStack));
            field_7770.method_17404(class_1890.method_57532(itemStack).method_57541());
            syncAndCancel(ci);
        }
    }

    @Unique
    private void setRarity(int level, class_1799 stack) {
        // Values 2, 3 and 4 each get their own rarity and any other the default; the cost is then
        // set to the same value.
        switch (level) {
            case 2 -> stack.method_57379(class_9334.field_50073, class_1814.field_8907);
            case 3 -> stack.method_57379(class_9334.field_50073, class_1814.field_8903);
            case 4 -> stack.method_57379(class_9334.field_50073, class_1814.field_8904);
            default -> stack.method_57379(class_9334.field_50073, class_1814.field_8906);
        }
        field_7770.method_17404(level);
    }

    @Inject(method = "onTakeOutput", at = @At("HEAD"), cancellable = true)
    private void onTakeOutput(class_1657 player, class_1799 stack, CallbackInfo ci) {
        class_1799 inputStack2 = this.field_22480.method_5438(1);
        class_1799 itemStack = this.field_22480.method_5438(0);
        // Taking a merged reel empties the local copies so the field_8529 branch is skipped and
        // the vanilla take runs.
        if (stack.method_31574(STItems.UPGRADE_REEL) && itemStack.method_31574(STItems.UPGRADE_REEL)) {
            inputStack2 = class_1799.field_8037;
            itemStack = class_1799.field_8037;
        }
        if(!itemStack.method_7960()){
            if (inputStack2.method_31574(class_1802.field_8529)) {
                class_1937 world = player.method_37908();
                Utils.spawnEntity(world, Utils.getMoreEnchantmentBook(itemStack, world, player.method_23317(), player.method_23318(), player.method_23321()));
                // The enchantment count is read from slot 0 here, before chargeAndClear empties
                // that slot.
                inputStack2.method_7939(inputStack2.method_7947() - class_1890.method_57532(itemStack).method_57541());
                chargeAndClear(player,ci);
            }
        }
    }

    @Unique
    private void syncAndCancel(CallbackInfo ci) {
        // Marks the player inventory dirty and syncs the handler before cancelling, so the client
        // sees the new result.
        this.field_22482.method_31548().method_5431();
        this.method_7623();
        ci.cancel();
    }
    @Unique
    private void chargeAndClear(class_1657 player, CallbackInfo ci) {
        // Charges the level cost and clears both the input and output slots itself, because
        // vanilla handling of the take is cancelled.
        player.method_7316(-field_7770.method_17407());
        this.field_22480.method_5447(0, class_1799.field_8037);
        this.field_22479.method_5447(0, class_1799.field_8037);
        player.method_31548().method_5431();
        ci.cancel();
    }
}
