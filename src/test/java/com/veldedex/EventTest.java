/*
 * Tests the mod's two event hooks on a started host. The loot-table hook is invoked directly
 * through LootTableEvents.MODIFY on an empty table builder. The HUD hook is driven one frame at a
 * time through HudRenderCallback.EVENT, and each frame's draws come back as "text@x,y" strings.
 * TestHost.config rewrites the config before each HUD test, so startHub and the other keys decide
 * what is drawn.
 */
package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1299;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EventTest {
    /**
     * The warning's draw record in the text@x,y form that frame returns.
     */
    private static final String WARNING = "Zombies.are.coming@373,362";
    private final class_310 client = new class_310();

    @BeforeAll
    static void start() throws Exception {
        TestHost.start();
    }

    /**
     * Lets every MODIFY listener edit an empty builder under the mob's loot-table key; get()
     * assumes the type has one.
     */
    private static class_52.class_53 lootTable(class_1299 mob) {
        class_52.class_53 builder = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(mob.method_16351().get(), builder, LootTableSource.VANILLA, null);
        return builder;
    }

    @Test
    void aZombiesLootTableGainsASpawnEggPoolAndAPigsNothing() {
        List<class_55> pools = lootTable(class_1299.field_6051).pools;
        assertEquals(1, pools.size());
        class_55 pool = pools.get(0);
        assertEquals(List.of(class_2960.method_60654("minecraft:zombie_spawn_egg")), pool.entries.stream().map(entry -> class_7923.field_41178.method_10221(entry.item())).toList());
        // One roll, a 0.5 random chance matching the egg=0.5 that TestHost writes, and a set count
        // of one.
        assertEquals(List.of(new class_44(1), List.of(new class_219(0.5F)), List.of(new class_141(new class_44(1)))), List.of(pool.rolls, pool.conditions, pool.functions));
        // A pig built from its id alone gets no pool.
        assertEquals(List.of(), lootTable(new class_1299("pig")).pools);
    }

    /**
     * World and player are made on the first call only, so state such as played sounds persists
     * across the frames of one test; each call then sets the time and draws one HUD frame.
     */
    private List<String> frame(long time) {
        if (client.field_1687 == null) {
            client.field_1687 = new class_638();
            client.field_1724 = new class_746(client.field_1687);
            client.currentFps = 57;
        }
        client.field_1687.timeOfDay = time;
        class_332 context = new class_332(client);
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        return context.drawn;
    }

    @Test
    void theInfoBlockShowsFpsClockAndDayWhenStartHubIsOn() throws Exception {
        TestHost.config();
        // The expected values fit tick 0 being 06:00: 30500 is day 1 plus 6500 ticks, and 6500
        // ticks is 6.5 hours later, 12:30, with the day as 01.
        assertEquals(List.of("§5FPS§f: 57@1,1", "§5Time§f: 12:30@1,11", "§5Days§f: 01@1,21"), frame(30500));
        TestHost.config("startHub=0");
        assertEquals(List.of(), frame(30500));
    }

    @Test
    void theNightfallWarningShowsEachNightAndSoundsOnceANight() throws Exception {
        TestHost.config("startHub=0");
        // The warning shows at 12550 and 12600, not at 13000, and again at 36550, which is 12550
        // on the next day; only two sounds play, one for each night.
        assertEquals(List.of(List.of(), List.of(WARNING), List.of(WARNING), List.of(), List.of(WARNING)),
                Stream.of(13000L, 12550L, 12600L, 13000L, 36550L).map(this::frame).toList());
        assertEquals(List.of(class_3417.field_15174, class_3417.field_15174), client.field_1687.sounds);
        TestHost.config();
        // The warning doesn't depend on startHub, which was off above.
        assertTrue(frame(12550).contains(WARNING));
    }
}
