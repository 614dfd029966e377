/*
 * Draws a client HUD overlay on every frame through Fabric's HudRenderCallback. display takes the
 * client from the draw context and skips frames with no world. It passes the world's tick count to
 * the nightfall warning and, when STConfig.startHub() is true, to the FPS, clock and day readout
 * in the top-left corner. The static hasPlayedSound flag is set when the warning sound plays and
 * cleared outside the window, so the sound plays once per window.
 */
package com.veldedex.event;

import com.veldedex.GuTaiBaiMod;
import com.veldedex.conf.STConfig;
import com.veldedex.mixin.DrawContextAccess;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

public class HudRenderCallbacks {
    /**
     * A day is 24000 ticks, so each of its 24 hours is 1000 ticks.
     */
    private static final long TICKS_PER_DAY = 24000L;
    private static final long TICKS_PER_HOUR = 1000L;
    /**
     * Set after the warning sound and cleared outside the warning window, so the sound plays once
     * per night.
     */
    private static boolean hasPlayedSound = false;

    /**
     * Registers display to run on every HUD render; each call to init adds another listener.
     */
    public static void init() {
        HudRenderCallback.EVENT.register(HudRenderCallbacks::display);
        GuTaiBaiMod.LOGGER.info("init hub display...");
    }

    public static void display(class_332 context, class_9779 renderTickCounter) {
        // The client comes from the draw context through the DrawContextAccess accessor, and
        // nothing is drawn while no world is loaded.
        class_310 client = ((DrawContextAccess) context).getClient();
        class_638 world = client.field_1687;
        if (world == null) return;

        long gameTickTotal = world.method_8532();

        displayZombies(context, gameTickTotal, client);
        if (STConfig.startHub()) {
            displayGameInfo(gameTickTotal, client, context);
        }
    }

    private static void displayItemsAndDurability(class_332 context, class_310 client) {
        class_746 player = client.field_1724;
        class_327 renderer = client.field_1772;
        // Stacks are drawn in the reverse order of the list named armor, starting at y 180 and
        // moving 10 pixels up for each non-empty stack, so empty slots leave no gap.
        List<class_1799> armor = player.method_31548().field_7548.reversed();
        int y = 180;
        for (class_1799 stack : armor) {
            if (stack.method_7960()) continue;
            drawTexture(y, context, stack, renderer);
            y -= 10;
        }
    }

    private static void drawTexture(int y, class_332 context, class_1799 stack, class_327 renderer) {
        class_2960 identifier = class_7923.field_41178.method_10221(stack.method_7909());

        context.method_25291(
                null,
                identifier,
                1,
                y,
                12.0F,
                12.0F,
                1,
                1,
                2,
                128,
                128
        );

        // The number from method_7919 is drawn at x 50, on the same row as the 12 by 12 texture at
        // x 1.
        context.method_51433(renderer, stack.method_7919() + "", 50, y, 0xFFFFFF, true);
    }

    private static void displayZombies(class_332 context, long gameTickTotal, class_310 client) {
        if (canDisplayMonster(gameTickTotal)){
            displayMonster(client, context);
        } else {
            // Leaving the window resets the flag, so the next day's window plays the sound again.
            hasPlayedSound = false;
        }
    }

    private static void displayGameInfo(long gameTickTotal, class_310 client, class_332 context) {
        // Example: 30500 ticks gives day 1, tick 6500 of that day, 12:30; a day starts at 06:00.
        long dayOfWorld = gameTickTotal / TICKS_PER_DAY;
        long dayTimeTick = gameTickTotal % TICKS_PER_DAY;
        // Adding 6 makes day tick 0 read 06:00, and the modulo wraps past midnight, e.g. day tick
        // 18000 gives (18 + 6) % 24 = 0.
        long hourOfDay = (dayTimeTick / TICKS_PER_HOUR + 6) % 24;
        // Taking the total mod 1000 gives the same result as taking the day tick mod 1000, because
        // 24000 is a multiple of 1000. An hour of 1000 ticks has 60 minutes.
        long minuteOfDay = (gameTickTotal % TICKS_PER_HOUR) * 60 / TICKS_PER_HOUR;
        class_327 renderer = client.field_1772;
        // The § codes set the colour, with the label in one colour and the value after §f in
        // white; the three lines sit 10 pixels apart at y 1, 11 and 21.
        class_2561 fps = class_2561.method_30163(String.format("§5FPS§f: %d", client.method_47599()));
        context.method_51439(renderer, fps, 1, 1, 0xFFFFFF, false);
        class_2561 gameTimeText = class_2561.method_30163(String.format("§5Time§f: %02d:%02d", hourOfDay, minuteOfDay));
        context.method_51439(renderer, gameTimeText, 1, 11, 0xFFFFFF, false);
        class_2561 days = class_2561.method_30163(String.format("§5Days§f: %02d", dayOfWorld));
        context.method_51439(renderer, days, 1, 21, 0xFFFFFF, false);
    }

    // a short window of ticks around nightfall
    private static boolean canDisplayMonster(long gameTickTotal) {
        long timeOfDay = gameTickTotal % TICKS_PER_DAY;
        // Both bounds are inclusive, so the window lasts 58 ticks, about three seconds at 20 ticks
        // per second, and the modulo makes it repeat every day.
        return timeOfDay >= 12543L && timeOfDay <= 12600L;
    }

    private static void displayMonster(class_310 client, class_332 context) {
        class_2561 zombieMessage = class_2561.method_43471("Zombies.are.coming");
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        int textWidth = client.field_1772.method_27525(zombieMessage);
        int textHeight = client.field_1772.field_2000;
        int x = (screenWidth - textWidth) / 2;
        // Dividing by 1.3 places the text below centre, e.g. screen height 480 and text height 9
        // give 471 / 1.3, cast to 362.
        int y = (int) ((screenHeight - textHeight) / 1.3);

        context.method_51439(client.field_1772, zombieMessage, x, y, 0xFFFF0000, true);
        // The sound needs a player; without one the flag stays false and the next frame in the
        // window tries again.
        if (!hasPlayedSound && client.field_1724 != null) {
            client.field_1724.method_5783(class_3417.field_15174, 2.0f,1.0f);
            hasPlayedSound = true;
        }
    }
}
