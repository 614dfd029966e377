/*
 * Mixin for the enchanting table handler (class_1718) that, while isBookOrReel holds, turns its
 * three offers into the enchantments already on the slot 0 item. generateEnchantments is replaced
 * to list those enchantments, and onContentChanged fills the offer arrays from that list, filtered
 * by reel level when slot 1 holds an upgrade reel. onButtonClick rebuilds the same list to act on
 * the chosen offer. With a reel, the chosen level is shifted and the reel used up; with
 * field_8529, the enchantment goes to Utils.removeEnchantment and a book is built from the entry.
 * Results drop at the player and slot 0 is emptied.
 */
package com.veldedex.mixin;

import com.veldedex.conf.Utils;
import com.veldedex.etitme.STItems;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_2359;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3914;
import net.minecraft.class_3917;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1718.class)
public abstract class EnchantmentScreenHandlerMixin extends class_1703 {
    /**
     * Three per-offer arrays indexed 0 to 2: onContentChanged writes 1 or 0 into field_7808, an
     * enchantment registry id or -1 into field_7812 and a level or -1 into field_7810.
     */
    @Final @Shadow public int[] field_7808;
    @Final @Shadow public int[] field_7812;
    @Final @Shadow public int[] field_7810;
    @Final @Shadow private class_3914 field_7813;
    @Final @Shadow private class_1263 field_7809;

    /**
     * While isBookOrReel holds, the injection on generateEnchantments below makes this return the
     * item's own enchantments.
     */
    @Shadow protected abstract List<class_1889> method_7637(class_5455 registryManager, class_1799 stack, int slot, int level);

    protected EnchantmentScreenHandlerMixin(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Inject(method = "onContentChanged", at = @At(value = "FIELD", target = "Lnet/minecraft/screen/EnchantmentScreenHandler;enchantmentLevel:[I", shift = At.Shift.AFTER,by = 2),cancellable = true)
    public void onContentChanged(class_1263 inventory, CallbackInfo ci) {
        if (isBookOrReel()) {
            class_1799 itemStack = inventory.method_5438(0);
            class_1799 itemStack2 = inventory.method_5438(1);
            if (!class_1890.method_58117(itemStack)) {
                ci.cancel();
            }
            this.field_7813.method_17393((world, blockPos) -> {
                class_2359<class_6880<class_1887>> indexedIterable = world.method_30349().method_30530(class_7924.field_41265).method_40295();
                // The slot and level arguments of 0 are ignored by the replacement, which lists
                // slot 0's enchantments.
                List<class_1889> list = this.method_7637(world.method_30349(), itemStack, 0, 0);
                // with an upgrade reel, only offer enchantments up to the reel's level that can still be raised
                if (itemStack2.method_31574(STItems.UPGRADE_REEL)) {
                    // E.g. a level 3 reel keeps an enchantment at level 2 with maximum 3 but drops
                    // one at level 4.
                    list = list.stream()
                            .filter(e -> e.field_9094 <= itemStack2.method_7919() + 1 && e.field_9093.comp_349().comp_2687().comp_2509() >= e.field_9094 + 1).toList();
                }
                if (!list.isEmpty()) {
                    // Only the first three entries, in the set's iteration order, become offers,
                    // and unused offers get 0 and -1; an empty list leaves the arrays unchanged
                    // here.
                    for (int i = 0; i < 3; ++i) {
                        if (i < list.size()) {
                            this.field_7808[i] = 1;
                            class_1889 enchantmentLevelEntry = list.get(i);
                            this.field_7812[i] = indexedIterable.method_10206(enchantmentLevelEntry.field_9093);
                            this.field_7810[i] = enchantmentLevelEntry.field_9094;
                        } else {
                            this.field_7808[i] = 0;
                            this.field_7812[i] = -1;
                            this.field_7810[i] = -1;
                        }
                    }
                }
                // Sends the changed arrays to the client.
                this.method_7623();
            });
        }
    }

    @Inject(method = "onButtonClick",at = @At(value = "INVOKE", target = "Lnet/minecraft/inventory/Inventory;getStack(I)Lnet/minecraft/item/ItemStack;",ordinal = 1,shift = At.Shift.AFTER,by = 2))
    public void onButtonClick(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        if (isBookOrReel()) {
            this.field_7813.method_17393((world, pos) -> {
                class_1799 itemStack = this.field_7809.method_5438(0);
                class_1799 itemStack2 = this.field_7809.method_5438(1);

                // The list is rebuilt with the same filter as onContentChanged so the button id
                // picks the entry that offer showed; the two filters must stay identical.
                List<class_1889> list = this.method_7637(world.method_30349(), itemStack, 0, 0);
                if (itemStack2.method_31574(STItems.UPGRADE_REEL)) {
                    list = list.stream()
                            .filter(e -> e.field_9094 <= itemStack2.method_7919() + 1 && e.field_9093.comp_349().comp_2687().comp_2509() >= e.field_9094 + 1).toList();
                }
                if (id >= 0 && id < list.size()) {
                    class_1889 enchantmentLevelEntry = list.get(id);
                    int level = enchantmentLevelEntry.field_9094;
                    if (itemStack2.method_31574(STItems.UPGRADE_REEL)) {
                        int reelLevel = itemStack2.method_7919() + 1;
                        // Equal levels raise by one and unequal ones give the larger minus one,
                        // e.g. reel 3 on level 2 gives 2 and reel 3 on level 3 gives 4; the player
                        // then pays appliedLevel levels and the reel slot is emptied.
                        int appliedLevel = reelLevel == level
                                ? reelLevel + 1
                                : Math.max(reelLevel, level) - 1;
                        
                        itemStack.method_7978(enchantmentLevelEntry.field_9093, appliedLevel);
                        
                        player.method_7316(-appliedLevel);
                        this.field_7809.method_5447(1, class_1799.field_8037);
                        // The upgraded stack is dropped at the player's position as an item
                        // entity, and slot 0 is emptied below.
                        Utils.spawnEntity(world, new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), itemStack));
                    } else {
                        class_6880<class_1887> enchantment = enchantmentLevelEntry.field_9093;
                        Utils.removeEnchantment(itemStack, enchantment);
                        
                        // A repair cost of 40 or more drops by level times the count of
                        // enchantments left, e.g. 50 with level 3 and 2 left gives 44.
                        int repairCost = itemStack.method_57825(class_9334.field_49639, 0);
                        if (repairCost >= 40) {
                            itemStack.method_57379(class_9334.field_49639, repairCost - (level * itemStack.method_58657().method_57541()));
                        }
                        
                        class_1799 enchantedBook = class_1890.method_61711(enchantmentLevelEntry);
                        player.method_7316(-level);
                        // One field_8529 item is used per extraction and the player pays the
                        // enchantment's level; the item and the new book both drop at the player.
                        itemStack2.method_7939(itemStack2.method_7947() - 1);
                        
                        Utils.spawnEntity(world, new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), itemStack));
                        Utils.spawnEntity(world, new class_1542(world, player.method_23317(), player.method_23318(), player.method_23321(), enchantedBook));
                    }
                    // The levels are charged above, so the enchant-item hook charges none.
                    player.method_7286(itemStack, 0);
                    player.method_7281(class_3468.field_15420);
                    // Clearing slot 0, marking the inventory dirty and calling onContentChanged
                    // refresh the offers for the emptied table.
                    this.field_7809.method_5447(0, class_1799.field_8037);
                    this.field_7809.method_5431();
                    this.method_7609(this.field_7809);
                    // Pitch varies randomly between 0.9 and 1.0.
                    world.method_8396(null, pos, class_3417.field_15119, class_3419.field_15245, 1.0F, world.field_9229.method_43057() * 0.1F + 0.9F);
                }
            });                            
        }
    }


    @Inject(method = "generateEnchantments",at = @At("HEAD"), cancellable = true)
    public void generateEnchantments(class_5455 registryManager, class_1799 stack, int slot, int level,CallbackInfoReturnable<List<class_1889>> cir) {
        // Returns one entry per enchantment on the stack at its current level, ignoring slot and
        // level, so offers list what can be taken off or raised.
        if (isBookOrReel()){
            List<class_1889> list = new ArrayList<>();
            Set<Object2IntMap.Entry<class_6880<class_1887>>> entries = class_1890.method_57532(stack).method_57539();
            for (Object2IntMap.Entry<class_6880<class_1887>> e : entries) {
                list.add(new class_1889(e.getKey(), e.getIntValue()));
            }
            cir.setReturnValue(list);
        }
    }

    @Unique
    public boolean isBookOrReel(){
        // Gate for all three injections: slot 0 holds an enchanted item and slot 1 holds either a
        // field_8529 stack or an upgrade reel.
        return class_1890.method_58117(field_7809.method_5438(0))&&(field_7809.method_5438(1).method_31574(class_1802.field_8529)||field_7809.method_5438(1).method_31574(STItems.UPGRADE_REEL));
    }
}
