/*
 * Tests villager capture and placement through the UseEntityCallback listener registered at start,
 * with a fresh world, player and villager for each test. A sneaking right-click must capture the
 * villager. The item used on a block must place it back with its profession. With startVillager=0,
 * both steps must do nothing and pass.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldedex.etitme.STItems;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VillagerTest {
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);
    private final class_1646 villager = new class_1646(class_1299.field_6077, world);

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    /**
     * Fires the use-entity event as the game would, varying only sneaking and passing a null hit
     * result.
     */
    private class_1269 rightClick(boolean sneaking) {
        player.sneaking = sneaking;
        return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.MAIN_HAND, villager, null);
    }

    @Test
    void aCapturedVillagerIsPlacedAgainWithItsProfession() throws Exception {
        TestHost.config();
        villager.profession = "farmer";
        world.method_8649(villager);
        // A plain click passes. A sneaking one succeeds, gives the player the villager item and
        // removes the villager from the world.
        assertEquals(class_1269.field_5811, rightClick(false));
        assertEquals(class_1269.field_5812, rightClick(true));
        class_1799 item = player.method_5998(class_1268.MAIN_HAND);
        assertTrue(item.method_31574(STItems.VILLAGER) && world.entities.isEmpty());

        // Aimed at block 4,64,-2, the villager lands centred on top at 4.5, 65.0, -1.5, and the
        // item is used up.
        player.aim = new class_2338(4, 64, -2);
        assertEquals(class_1269.field_5812, item.method_7909().method_7836(world, player, class_1268.MAIN_HAND));
        class_1646 placed = (class_1646) world.entities.get(0);
        assertEquals(List.of("farmer", 4.5, 65.0, -1.5), List.of(placed.profession, placed.method_23317(), placed.method_23318(), placed.method_23321()));
        assertTrue(item.method_7960());
    }

    @Test
    void withStartVillagerOffNothingIsCapturedOrPlaced() throws Exception {
        TestHost.config("startVillager=0");
        world.method_8649(villager);
        // The villager stays in the world, and the item's use passes too.
        assertEquals(class_1269.field_5811, rightClick(true));
        assertEquals(List.of(villager), world.entities);
        assertEquals(class_1269.field_5811, STItems.VILLAGER.method_7836(world, player, class_1268.MAIN_HAND));
    }
}
