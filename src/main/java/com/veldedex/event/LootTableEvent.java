/*
 * Adds a spawn-egg drop to the loot tables of a fixed set of entity types through Fabric's
 * LootTableEvents.MODIFY. The static initializer first loads the drop chance from STConfig, then
 * maps each entity type's loot-table key to an egg item name. init registers monsterEgg, which
 * leaves unlisted tables alone and otherwise appends one pool that drops the matching egg with
 * that chance. The chance is set only at class load, so later config changes don't reach pools
 * built afterwards.
 */
package com.veldedex.event;

import com.veldedex.GuTaiBaiMod;
import com.veldedex.conf.STConfig;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1299;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7923;

public class LootTableEvent {
    /**
     * Set only by loadChance and used as the probability for every added egg pool.
     */
    private static float chance;
    private static final Map<class_5321<class_52>, String> spawnEggMap = new HashMap<>();

    static {
        // Must run before any table is modified, because the pools built later read the chance.
        loadChance();
        // Each key is the entity type's loot-table key; get() throws during class initialization
        // if a type has none.
        spawnEggMap.put(class_1299.field_6051.method_16351().get(), "zombie_spawn_egg");
        spawnEggMap.put(class_1299.field_6079.method_16351().get(),"spider_spawn_egg");
        spawnEggMap.put(class_1299.field_6084.method_16351().get(),"cave_spider_spawn_egg");
        spawnEggMap.put(class_1299.field_6091.method_16351().get(),"enderman_spawn_egg");
        spawnEggMap.put(class_1299.field_6046.method_16351().get(),"creeper_spawn_egg");
        spawnEggMap.put(class_1299.field_6099.method_16351().get(),"blaze_spawn_egg");
        spawnEggMap.put(class_1299.field_6123.method_16351().get(),"drowned_spawn_egg");
        spawnEggMap.put(class_1299.field_6071.method_16351().get(),"husk_spawn_egg");
        spawnEggMap.put(class_1299.field_6078.method_16351().get(),"phantom_spawn_egg");
        spawnEggMap.put(class_1299.field_6137.method_16351().get(),"skeleton_spawn_egg");
        spawnEggMap.put(class_1299.field_6075.method_16351().get(),"skeleton_horse_spawn_egg");
        spawnEggMap.put(class_1299.field_6145.method_16351().get(),"witch_spawn_egg");
        spawnEggMap.put(class_1299.field_6050.method_16351().get(),"zombified_piglin_spawn_egg");
        spawnEggMap.put(class_1299.field_6054.method_16351().get(),"villager_spawn_egg");
        spawnEggMap.put(class_1299.field_6125.method_16351().get(),"silverfish_spawn_egg");
        spawnEggMap.put(class_1299.field_6098.method_16351().get(),"stray_spawn_egg");
        spawnEggMap.put(class_1299.field_6059.method_16351().get(),"vex_spawn_egg");
        spawnEggMap.put(class_1299.field_6117.method_16351().get(),"vindicator_spawn_egg");
        spawnEggMap.put(class_1299.field_6119.method_16351().get(),"wither_spawn_egg");
        spawnEggMap.put(class_1299.field_6076.method_16351().get(),"wither_skeleton_spawn_egg");
        spawnEggMap.put(class_1299.field_6086.method_16351().get(),"elder_guardian_spawn_egg");
        spawnEggMap.put(class_1299.field_6128.method_16351().get(),"endermite_spawn_egg");
        spawnEggMap.put(class_1299.field_6090.method_16351().get(),"evoker_spawn_egg");
        spawnEggMap.put(class_1299.field_6118.method_16351().get(),"guardian_spawn_egg");
        spawnEggMap.put(class_1299.field_6074.method_16351().get(),"illager_spawn_egg");
        spawnEggMap.put(class_1299.field_25751.method_16351().get(),"piglin_brute_spawn_egg");
        spawnEggMap.put(class_1299.field_22281.method_16351().get(),"piglin_spawn_egg");
        spawnEggMap.put(class_1299.field_6105.method_16351().get(),"pillager_spawn_egg");
    }

    /**
     * Only a NumberFormatException from the config is caught, and then the chance falls back to
     * 0.01, one egg per 100 kills on average.
     */
    private static void loadChance() {
        try {
            chance = STConfig.egg();
        } catch (NumberFormatException e) {
            chance = 0.01F;
            GuTaiBaiMod.LOGGER.error("egg set failed Type is number");
        }
    }

    public static void init() {
        // Registers monsterEgg to be called for each loot table Fabric loads.
        LootTableEvents.MODIFY.register(LootTableEvent::monsterEgg);
    }

    private static void monsterEgg(class_5321<class_52> key, class_52.class_53 builder, LootTableSource lootTableSource, class_7225.class_7874 wrapperLookup) {
        // Tables without an entry in the map keep their contents unchanged.
        if (!spawnEggMap.containsKey(key)){
            return;
        }
        addSpawnEggLoot(builder, key);
    }

    private static void addSpawnEggLoot(class_52.class_53 builder, class_5321<class_52> key) {
        // Walks the whole map and adds a pool only for the entry whose key is the same instance as
        // key.
        spawnEggMap.forEach((tableKey,eggName)->{
            if (tableKey != key) return;
            // The pool has one roll and a single entry: the item found in the item registry under
            // "minecraft:" plus the egg name. The entry is kept only if a random roll passes
            // chance, and its count is set to 1, so a chance of 0.05 gives an egg on about one
            // kill in 20.
            builder.pool(class_55.method_347()
                    .method_351(class_77.method_411(class_7923.field_41178.method_63535(class_2960.method_60654("minecraft:"+eggName))))
                    .method_352(class_44.method_32448(1.0F))
                    .method_356(class_219.method_932(chance))
                    .method_353(class_141.method_621(class_44.method_32448(1.0F)))
                    .method_355()
            );
        });
    }
}
