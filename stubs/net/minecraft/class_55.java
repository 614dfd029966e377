// Stand-in for Minecraft's LootPool, which serves as its own builder: rolls, entries, conditions, functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolls stay null until method_352 sets them, whereas Minecraft's pool builder starts at one roll,
 * and method_355 returns this builder rather than a built LootPool.
 */
public class class_55 {
    public class_44 rolls;
    public final List<class_77> entries = new ArrayList<>();
    public final List<class_219> conditions = new ArrayList<>();
    public final List<class_141> functions = new ArrayList<>();

    public static class_55 method_347() {
        return new class_55();
    }

    public class_55 method_351(class_77 entry) {
        entries.add(entry);
        return this;
    }

    public class_55 method_352(class_44 rolls) {
        this.rolls = rolls;
        return this;
    }

    public class_55 method_356(class_219 condition) {
        conditions.add(condition);
        return this;
    }

    public class_55 method_353(class_141 function) {
        functions.add(function);
        return this;
    }

    public class_55 method_355() {
        return this;
    }
}
