/*
 * Tests the mod's changes to the anvil, enchanting table and grindstone by filling input slots and
 * reading outputs, costs, offers and dropped items. The handlers share one player inventory and
 * world, so items dropped when an output is taken collect in world.entities. droppedLevels reads
 * those drops as Sharpness and Unbreaking levels. Reels carry their level as damage plus one, and
 * SWORD is a plain item with a maximum damage of 250 used as the enchantable input.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldedex.etitme.STItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1718;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3803;
import net.minecraft.class_3914;
import net.minecraft.class_486;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ScreenHandlersTest {
    private static final class_1792 SWORD = new class_1792(new class_1792.class_1793().method_7895(250));
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);
    private final class_3914 context = new class_3914(world, new class_2338(0, 64, 0));
    private final class_1706 anvil = new class_1706(0, player.method_31548(), context);
    private final class_1718 table = new class_1718(0, player.method_31548(), context);

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    private static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /**
     * Level n is stored as damage n-1, so a fresh reel is level 1.
     */
    private static class_1799 reel(int level) {
        class_1799 reel = new class_1799(STItems.UPGRADE_REEL);
        reel.method_7974(level - 1);
        return reel;
    }

    private static class_1799 sword(int sharpness, int unbreaking) {
        class_1799 sword = new class_1799(SWORD);
        if (sharpness > 0) sword.method_7978(Main.SHARPNESS, sharpness);
        if (unbreaking > 0) sword.method_7978(Main.UNBREAKING, unbreaking);
        return sword;
    }

    // Sharpness's and Unbreaking's levels on a stack
    private static List<Integer> levels(class_1799 stack) {
        return List.of(class_1890.method_8225(Main.SHARPNESS, stack), class_1890.method_8225(Main.UNBREAKING, stack));
    }

    /**
     * Raw registry id of an enchantment, the form in which the table's offer arrays name it.
     */
    private static int id(class_6880<class_1887> enchantment) {
        return new class_5455().method_30530(class_7924.field_41265).method_40295().method_10206(enchantment);
    }

    // puts the inputs into slots 0 and 1, and returns slot 2 (an anvil's or a grindstone's output)
    private static class_1799 fill(class_1703 handler, class_1799 first, class_1799 second) {
        handler.method_7611(0).setStack(first);
        handler.method_7611(1).setStack(second);
        // The table has no output slot, so it gets null.
        return handler instanceof class_1718 ? null : handler.method_7611(2).method_7677();
    }

    private List<List<Integer>> droppedLevels() {
        return world.entities.stream().map(entity -> levels(((class_1542) entity).stack)).toList();
    }

    /**
     * Nine values in three groups of three, one value per offer slot in each group: costs,
     * enchantment ids, then levels.
     */
    private List<Integer> offers() {
        return Arrays.stream(new int[][]{table.field_7808, table.field_7812, table.field_7810}).flatMapToInt(Arrays::stream).boxed().toList();
    }

    @Test
    void anvilMergesReelsAndRaisesTheOnlyEnchantmentOfAnItem() {
        List<Object> merged = new ArrayList<>();
        // Equal reel levels rise by one (1 and 1 give 2, 2 and 2 give 3), while 2 and 4 give 4.
        // The stored damage, the rarity component and the cost all step together, with the cost
        // equal to the result level minus one.
        for (int[] levels : new int[][]{{1, 1}, {2, 2}, {2, 4}}) {
            class_1799 output = fill(anvil, reel(levels[0]), reel(levels[1]));
            merged.addAll(List.of(output.method_7919(), output.method_57825(class_9334.field_50073, null), anvil.getLevelCost()));
        }
        assertEquals(List.of(1, class_1814.field_8906, 1, 2, class_1814.field_8907, 2, 3, class_1814.field_8903, 3), merged);
        // Two level-4 reels give no output.
        assertTrue(fill(anvil, reel(4), reel(4)).method_7960());
        // A sword with only Sharpness 2 and a level-2 reel gives Sharpness 3 at cost 3.
        assertEquals(List.of(3, 0), levels(fill(anvil, sword(2, 0), reel(2))));
        assertEquals(3, anvil.getLevelCost());
        // No output for Sharpness 5 with a level-1 reel, nor for a sword with two enchantments.
        assertTrue(fill(anvil, sword(5, 0), reel(1)).method_7960() && fill(anvil, sword(2, 1), reel(2)).method_7960());
    }

    @Test
    void anvilTakesEveryEnchantmentOffOntoBooks() {
        // One book can't take off two enchantments, so there is no output.
        assertTrue(fill(anvil, sword(3, 2), stack(class_1802.field_8529, 1)).method_7960());
        // Two books give the bare sword with repair cost 0 at cost 2, and nothing drops before the
        // output is taken.
        class_1799 output = fill(anvil, sword(3, 2), stack(class_1802.field_8529, 2));
        assertEquals(List.of(SWORD, 0, 0, 0, 2), List.of(output.method_7909(), class_1890.method_57532(output).method_57541(),
                output.method_57825(class_9334.field_49639, -1), world.entities.size(), anvil.getLevelCost()));
        player.experienceLevel = 10;
        // Taking the output spends 2 levels (10 to 8), drops one enchanted book for each
        // enchantment and empties both inputs.
        anvil.method_24923(player, output);
        assertEquals(8, player.experienceLevel);
        assertEquals(List.of(List.of(3, 0), List.of(0, 2)), droppedLevels());
        assertTrue(world.entities.stream().allMatch(book -> ((class_1542) book).stack.method_31574(class_1802.field_8598)));
        assertTrue(anvil.method_7611(0).method_7677().method_7960() && anvil.method_7611(1).method_7677().method_7960());
    }

    @Test
    void anvilIsTooExpensiveOnlyFromACostOfAThousand() {
        class_1799 sword = sword(0, 0);
        class_1799 book = class_1890.method_61711(new class_1889(Main.SHARPNESS, 1));
        sword.method_57379(class_9334.field_49639, 500);
        assertEquals(List.of(1, 0), levels(fill(anvil, sword, book)));
        assertEquals(501, anvil.getLevelCost());
        sword.method_57379(class_9334.field_49639, 1000);
        assertTrue(fill(anvil, sword, book).method_7960());
    }

    @Test
    void theEnchantingTablesAndTheGrindstonesSecondSlotsTakeWhatTheModAllows() {
        class_1735 lapis = table.method_7611(1);
        class_1735 grindstone = new class_3803(0, player.method_31548(), context).method_7611(1);
        class_1799 paper = stack(class_1802.field_8407, 1);
        // Slot positions, then acceptance: the table's second slot takes lapis, books and reels
        // but not paper; the grindstone's takes a sword, an enchanted book or a book but not
        // paper.
        assertEquals(List.of(35, 47, true, true, true, false), List.of(lapis.field_7873, lapis.field_7872, lapis.method_7680(stack(class_1802.field_8759, 1)),
                lapis.method_7680(stack(class_1802.field_8529, 1)), lapis.method_7680(reel(1)), lapis.method_7680(paper)));
        assertEquals(List.of(49, 40, true, true, true, false), List.of(grindstone.field_7873, grindstone.field_7872, grindstone.method_7680(sword(0, 0)),
                grindstone.method_7680(class_1890.method_61711(new class_1889(Main.SHARPNESS, 1))), grindstone.method_7680(stack(class_1802.field_8529, 1)), grindstone.method_7680(paper)));
    }

    @Test
    void enchantingTableOffersTheItemsEnchantmentsAndTakesOneOffOntoABook() {
        // Two books: one offer per enchantment, at costs 1 and 1 with levels 3 and 2, and the
        // third slot empty at cost 0 with id and level -1.
        fill(table, sword(3, 2), stack(class_1802.field_8529, 2));
        assertEquals(List.of(1, 1, 0, id(Main.SHARPNESS), id(Main.UNBREAKING), -1, 3, 2, -1), offers());
        player.experienceLevel = 10;
        // Choosing Unbreaking spends 2 levels and one book. The sword drops keeping only Sharpness
        // 3, a book drops with Unbreaking 2, and slot 0 is cleared.
        table.method_7604(player, 1);
        assertEquals(List.of(List.of(3, 0), List.of(0, 2)), droppedLevels());
        assertEquals(List.of(8, 1, true), List.of(player.experienceLevel, table.method_7611(1).method_7677().method_7947(), table.method_7611(0).method_7677().method_7960()));
    }

    @Test
    void enchantingTableRaisesAnEnchantmentUpToTheReelsLevel() {
        // With a level-2 reel, only Sharpness 2 is offered; Unbreaking 3 is not.
        fill(table, sword(2, 3), reel(2));
        assertEquals(List.of(1, 0, 0, id(Main.SHARPNESS), -1, -1, 2, -1, -1), offers());
        player.experienceLevel = 10;
        // Choosing it spends 3 levels (10 to 7), uses up the reel and drops the sword at Sharpness
        // 3.
        table.method_7604(player, 0);
        assertEquals(List.of(List.of(3, 3)), droppedLevels());
        assertEquals(List.of(7, true, true), List.of(player.experienceLevel, table.method_7611(1).method_7677().method_7960(), table.method_7611(0).method_7677().method_7960()));
    }

    @Test
    void grindstoneTurnsAnItemAndOneBookIntoAnEnchantedBook() {
        class_3803 grindstone = new class_3803(0, player.method_31548(), context);
        class_1799 output = fill(grindstone, sword(3, 2), stack(class_1802.field_8529, 1));
        // With one book, the grindstone outputs an enchanted book with both enchantments; with two
        // books there is no output.
        assertEquals(List.of(class_1802.field_8598, List.of(3, 2)), List.of(output.method_7909(), levels(output)));
        assertTrue(fill(grindstone, sword(3, 2), stack(class_1802.field_8529, 2)).method_7960());
    }

    /**
     * Draws the screen once and returns its text draws as text@x,y.
     */
    private List<String> render(class_486 screen) {
        class_332 context = new class_332(screen.field_22787);
        screen.method_25394(context, 0, 0, 0);
        return context.drawn;
    }

    @Test
    void enchantingScreenShowsTheLapisNeededAndTheThirdOffersLevel() {
        class_486 screen = new class_486(table, player.method_31548(), class_2561.method_30163("Enchant"));
        screen.field_22787 = new class_310();
        screen.field_22787.field_1687 = new class_638();
        fill(table, sword(3, 2), stack(class_1802.field_8529, 2));
        // Each row is drawn at x 60, at y 14, 33 and 52. With lapis in the slot, the second number
        // reads 1, 2, 3, and setting only the third offer's id to Sharpness turns every row's
        // first number into 3, the sword's Sharpness level.
        assertEquals(List.of("3 1@60,14", "2 1@60,33", "-1 1@60,52"), render(screen));
        fill(table, sword(2, 3), reel(2));
        assertEquals(List.of("2 1@60,14", "-1 1@60,33", "-1 1@60,52"), render(screen));
        fill(table, sword(3, 2), stack(class_1802.field_8759, 3));
        assertEquals(List.of("-1 1@60,14", "-1 2@60,33", "-1 3@60,52"), render(screen));
        table.field_7812[2] = id(Main.SHARPNESS);
        assertEquals(List.of("3 1@60,14", "3 2@60,33", "3 3@60,52"), render(screen));
    }
}
