// Stand-in for Fabric Loader's class loader: installed as the JVM's system class loader
// (-Djava.system.class.loader), it loads the game, the Fabric API stand-ins and the mod itself, each class passing
// through Mixin, which it starts with the mixin configs that fabric.mod.json names.
package net.fabricmc.loader.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class HostClassLoader extends ClassLoader {
    private static final List<String> TRANSFORMED = List.of("net.minecraft.", "net.fabricmc.fabric.", "com.veldedex.");

    static {
        registerAsParallelCapable();
    }

    private IMixinTransformer transformer;

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (TRANSFORMED.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            return loaded != null ? loaded : findClass(name);
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes;
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            // a class with no file is one that Mixin generates
            bytes = in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        bytes = transformer().transformClassBytes(name, name, bytes);
        if (bytes == null) throw new ClassNotFoundException(name);
        return defineClass(name, bytes, 0, bytes.length);
    }

    private synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            MixinBootstrap.init();
            // Reads mixin configs only from the first fabric.mod.json found on the class path,
            // where Fabric Loader gathers the configs named by every loaded mod.
            try (InputStream in = getResourceAsStream("fabric.mod.json")) {
                JsonElement mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                mod.getAsJsonObject().getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (IOException | ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin could not start", e);
            }
            transformer = HostMixinService.transformer;
        }
        return transformer;
    }
}
