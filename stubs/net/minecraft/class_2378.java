// Stand-in for Minecraft's Registry: entries by id and by raw id (their order of registration).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final List<class_6880.class_6883<T>> entries = new ArrayList<>();
    private final Map<class_2960, class_6880.class_6883<T>> byId = new HashMap<>();
    // the id whose value a lookup of an unknown id returns (a defaulted registry), or null
    private final class_2960 defaultId;

    public class_2378(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    /**
     * A repeated id gets a second raw id here; the game throws instead.
     */
    public class_6880.class_6883<T> register(class_2960 id, T value) {
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(value);
        entries.add(entry);
        byId.put(id, entry);
        return entry;
    }

    public class_2960 method_10221(T value) {
        for (Map.Entry<class_2960, class_6880.class_6883<T>> entry : byId.entrySet()) {
            if (entry.getValue().comp_349() == value) return entry.getKey();
        }
        return null;
    }

    public T method_63535(class_2960 id) {
        class_6880.class_6883<T> entry = byId.containsKey(id) ? byId.get(id) : byId.get(defaultId);
        return entry == null ? null : entry.comp_349();
    }

    public Optional<class_6880.class_6883<T>> method_40265(int rawId) {
        return rawId >= 0 && rawId < entries.size() ? Optional.of(entries.get(rawId)) : Optional.empty();
    }

    public class_2359<class_6880<T>> method_40295() {
        return entries::indexOf;
    }
}
