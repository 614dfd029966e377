/*
 * Tests the three mod items directly on host objects: the experience book storing and releasing
 * experience, and the tooltips and item bars of all three. A stack's damage holds the item's
 * value, which is points held in a book and level minus one on a reel. So stack sets damage, and
 * each test instance gets a fresh world and player for the state that uses change.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldedex.etitme.STItems;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);
    private final class_1792 book = STItems.EXPERIENCE_BOOK;

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    private static class_1799 stack(class_1792 item, int damage) {
        class_1799 stack = new class_1799(item);
        stack.method_7974(damage);
        return stack;
    }

    private static String tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_7851(stack, null, lines, null);
        return lines.toString();
    }

    @Test
    void experienceBookTakesAHundredAUseOnTheServerUpToItsCapacity() {
        class_1799 held = stack(book, 0);
        player.method_7270(held);
        player.field_7495 = 250;
        List<Integer> uses = new ArrayList<>();
        // Each use moves up to 100 points from player to book: 250 goes to 150, then 50, then 0,
        // the third use taking only the 50 left.
        for (int i = 0; i < 3; i++) {
            book.method_7836(world, player, class_1268.MAIN_HAND);
            uses.addAll(List.of(held.method_7919(), player.field_7495));
        }
        assertEquals(List.of(100, 150, 200, 50, 250, 0), uses);
        // At capacity 1300 (experienceBook=1300), a book holding 1250 takes only 50 of the
        // player's 300.
        held.method_7974(1250);
        player.field_7495 = 300;
        book.method_7836(world, player, class_1268.MAIN_HAND);
        assertEquals(List.of(1300, 250), List.of(held.method_7919(), player.field_7495));
    }

    /**
     * Puts a book holding the given points in slot 0, uses it with Alt set as asked and then
     * resets Alt. It checks that the book is emptied and that every orb appears at y=2, and
     * returns the orb values.
     */
    private List<Integer> release(int held, boolean alt) {
        world.entities.clear();
        player.method_31548().method_5447(0, stack(book, held));
        class_437.altDown = alt;
        book.method_7836(world, player, class_1268.MAIN_HAND);
        class_437.altDown = false;
        assertTrue(player.method_5998(class_1268.MAIN_HAND).method_7919() == 0 && world.entities.stream().allMatch(orb -> orb.method_23318() == 2));
        return world.entities.stream().map(orb -> ((class_1303) orb).amount).toList();
    }

    @Test
    void experienceBookReleasesOrbsWorthExactlyWhatItHeld() {
        player.method_5808(1, 2, 3, 0, 0);
        // Each release totals exactly what was held: 125×2=250 with Alt, 50×26=1300 without, and
        // 26+24=50 with Alt.
        assertEquals(Collections.nCopies(125, 2), release(250, true));
        assertEquals(Collections.nCopies(50, 26), release(1300, false));
        assertEquals(List.of(26, 24), release(50, true));
    }

    @Test
    void tooltipsAndBars() throws Exception {
        TestHost.config();
        // The tooltip gives the held points and the 1300 capacity. The bar shows only once the
        // book holds something, and its step is 2 at 250 and 13 at 1300.
        assertEquals("[item.experience_book.description[250, 1300], item.experience_book.description2]", tooltip(stack(book, 250)));
        assertEquals(List.of(false, true, 2, 13), List.of(book.method_31567(stack(book, 0)), book.method_31567(stack(book, 1)),
                book.method_31569(stack(book, 250)), book.method_31569(stack(book, 1300))));
        // Damage 2 is reel level 3, and the second line names levels 3 and 4; the reel shows no
        // bar.
        assertEquals("[item.upgradeReel.description[3], item.upgradeReel.description2[3, 4]]", tooltip(stack(STItems.UPGRADE_REEL, 2)));
        assertEquals(false, STItems.UPGRADE_REEL.method_31567(stack(STItems.UPGRADE_REEL, 2)));
        // The villager item has no tooltip with villagers=1, gets description with villagers=2 and
        // description2 with capture off; these lines are appended after the defaults and override
        // them.
        assertEquals("[]", tooltip(stack(STItems.VILLAGER, 0)));
        TestHost.config("villagers=2");
        assertEquals("[item.villager.description]", tooltip(stack(STItems.VILLAGER, 0)));
        TestHost.config("startVillager=0");
        assertEquals("[item.villager.description2]", tooltip(stack(STItems.VILLAGER, 0)));
    }
}
