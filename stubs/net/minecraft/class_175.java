// Stand-in for Minecraft's AdvancementCriterion: having an item, which unlocks a recipe.
package net.minecraft;

public record class_175(class_1792 item) {
}
