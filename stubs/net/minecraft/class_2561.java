// Stand-in for Minecraft's Text: with no language loaded, a translatable text reads as its key and its
// arguments, a literal as itself.
package net.minecraft;

import java.util.Arrays;

public final class class_2561 {
    public final String key;
    public final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_30163(String string) {
        return method_43471(string);
    }

    @Override
    public String toString() {
        return args.length == 0 ? key : key + Arrays.toString(args);
    }
}
