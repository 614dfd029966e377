// Stand-in for Minecraft's ItemModelGenerator: an item's model (assets/<ns>/models/item/<id>.json, from the
// texture <ns>:item/<id>) and its item definition (assets/<ns>/items/<id>.json).
package net.minecraft;

import java.nio.file.Path;

public class class_4915 {
    private final Path root;

    public class_4915(Path root) {
        this.root = root;
    }

    public void method_65442(class_1792 item, class_4943 model) {
        class_2960 id = class_7923.field_41178.method_10221(item);
        String modelId = id.namespace() + ":item/" + id.path();
        Path assets = root.resolve("assets").resolve(id.namespace());
        class_2405.write(assets.resolve("models/item/" + id.path() + ".json"),
                class_2405.object("parent", model.parent(), "textures", class_2405.object("layer0", modelId)));
        class_2405.write(assets.resolve("items/" + id.path() + ".json"),
                class_2405.object("model", class_2405.object("type", "minecraft:model", "model", modelId)));
    }
}
