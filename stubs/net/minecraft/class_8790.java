// Stand-in for Minecraft's RecipeExporter: takes each recipe, as JSON, under its id.
package net.minecraft;

public interface class_8790 {
    /**
     * The game's method also takes the recipe's advancement; this one does not.
     */
    void accept(class_2960 id, Object recipe);
}
