/*
 * Registers four data providers on one pack made from the Fabric data generator: English and
 * Chinese language files, item models and recipes. Each provider is given as a constructor
 * reference, so the pack builds it with its own output.
 */
package com.veldedex;

import com.veldedex.datagen.ModENUSLanProvider;
import com.veldedex.datagen.ModModelsProvider;
import com.veldedex.datagen.ModRecipesProvider;
import com.veldedex.datagen.ModZHCNLanProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class GuTaiBaiModDataGenerator implements DataGeneratorEntrypoint {

	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModENUSLanProvider::new);// en_us语言文件
		pack.addProvider(ModModelsProvider::new);// 方块模型与物品模型
		pack.addProvider(ModRecipesProvider::new);// 合成表
		pack.addProvider(ModZHCNLanProvider::new);// zh_cn语言文件
	}
}
