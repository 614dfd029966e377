/*
 * Supplies the English (en_us) language entries for the mod's data generation. The constructor
 * binds the locale code and the registry lookup future to the Fabric provider, which then calls
 * generateTranslations to collect item names and raw translation keys into the generated language
 * file.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/**
 * 附加mod翻译内容英文
 */
public class ModENUSLanProvider extends FabricLanguageProvider {
    public ModENUSLanProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // The locale string selects the output language file, and the Chinese provider passes
        // "zh_cn" with the same set of keys.
        super(dataOutput, "en_us",registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
        // The item overloads take the key from the item's own translation key, so no key string is
        // written for these three entries.
        translationBuilder.add(STItems.VILLAGER, "villager");
        translationBuilder.add(STItems.EXPERIENCE_BOOK, "experienceBook");
        translationBuilder.add(STItems.UPGRADE_REEL, "魔咒升级书");
        translationBuilder.add("item.villager.description", "§5Superposition mechanism§rFor the last time, convert villager's attributes to Item Villager's attributes");
        translationBuilder.add("item.villager.description2", "Villager capture is off (startVillager=0)");
        translationBuilder.add("Zombies.are.coming", "§4Hostile creatures are coming!§r");
        // Each %s is filled in order by the arguments given when the text is translated, so the
        // experience book line below needs two arguments. The § codes are Minecraft formatting
        // codes, and §r resets the style.
        translationBuilder.add("item.upgradeReel.description", "§5Level§r：§4%s§r");
        translationBuilder.add("item.upgradeReel.description2", "Scrolls increase §4%s§r level enchantments");
        translationBuilder.add("item.experience_book.description", "§5EXP§r：%s/%s");
        translationBuilder.add("item.experience_book.description2", "Press and hold [alt] to release experience early");
    }
}
