/*
 * Supplies the Simplified Chinese (zh_cn) language entries through the same Fabric data generation
 * flow. It writes the same keys as the English provider, so each key resolves in both locales.
 */
package com.veldedex.datagen;

import com.veldedex.etitme.STItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_7225;

/**
 * 附加mod翻译内容中文
 */
public class ModZHCNLanProvider extends FabricLanguageProvider {
    public ModZHCNLanProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // "zh_cn" selects the output file, and the registry lookup future is handed on to the
        // Fabric base class.
        super(dataOutput, "zh_cn",registryLookup);
    }

    @Override
    public void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder) {
        translationBuilder.add(STItems.VILLAGER, "村民");
        translationBuilder.add(STItems.EXPERIENCE_BOOK, "经验书");
        translationBuilder.add(STItems.UPGRADE_REEL, "魔咒提升");
        translationBuilder.add("item.villager.description", "§5叠加机制§r最后一次转换村民的的属性为物品村民的属性");
        translationBuilder.add("item.villager.description2", "物化村民已关闭(startVillager=0)");
        // Raw string keys are written exactly as given, so this key must match, including case,
        // the key that the text lookup uses. A locale whose file lacks the key shows the raw key
        // instead of text.
        translationBuilder.add("Zombies.are.coming", "§4僵尸出没!§r");
        translationBuilder.add("item.upgradeReel.description", "§5等级§r：§4%s§r");
        translationBuilder.add("item.upgradeReel.description2", "卷轴可提升§4%s§r级魔咒");
        translationBuilder.add("item.experience_book.description", "§5经验§r：%s/%s");
        translationBuilder.add("item.experience_book.description2", "按住[alt]可提前释放经验");
    }
}
