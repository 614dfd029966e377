// Stand-in for Minecraft's ShapelessRecipeJsonBuilder: a shapeless crafting recipe, named after its output,
// which needs at least one criterion.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2450 {
    private final class_7800 category;
    private final class_1792 output;
    private final List<String> ingredients = new ArrayList<>();
    private final Map<String, class_175> criteria = new LinkedHashMap<>();

    public class_2450(class_7800 category, class_1792 output) {
        this.category = category;
        this.output = output;
    }

    public class_2450 method_10454(class_1792 input) {
        ingredients.add(class_7923.field_41178.method_10221(input).toString());
        return this;
    }

    public class_2450 method_33530(String name, class_175 criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * Writes only the recipe and drops the criteria once checked, while Minecraft also exports the
     * advancement that unlocks the recipe through them.
     */
    public void method_10431(class_8790 exporter) {
        class_2960 id = class_7923.field_41178.method_10221(output);
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        exporter.accept(id, class_2405.object("type", "minecraft:crafting_shapeless", "category", category.name,
                "ingredients", ingredients, "result", class_2405.object("count", 1, "id", id.toString())));
    }
}
