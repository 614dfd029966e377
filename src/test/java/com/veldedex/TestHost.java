package com.veldedex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veldedex.conf.STConfig;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.main.Main;

/**
 * Starts the mod in the host, as its start command does: once per test JVM, or as a process of its own.
 */
final class TestHost {
    /**
     * These are the defaults written on first start, except egg, which is 0.5 here and 0.01 there.
     */
    private static final List<String> CONFIG = List.of("startHub=1", "egg=0.5", "villagers=1", "experienceBook=1300", "startVillager=1");
    private static boolean started;

    /**
     * Synchronized with the started flag, so Main.main runs once per JVM however many test classes
     * call start().
     */
    static synchronized void start() throws Exception {
        if (!started) {
            // The config is written before Main runs, so the mod loads the test values on start.
            config();
            Main.main(new String[0]);
            started = true;
        }
    }

    /** Writes the config file (the defaults, but egg=0.5, then these lines) and loads it as the mod does. */
    static void config(String... lines) throws IOException {
        Files.createDirectories(Path.of(STConfig.BASE_PATH).getParent());
        // The extra lines follow the defaults, so a repeated key such as startHub=0 overrides its
        // default.
        Files.write(Path.of(STConfig.BASE_PATH), Stream.concat(CONFIG.stream(), Stream.of(lines)).toList());
        STConfig.load();
    }

    /** Runs the start in a new JVM in the given folder, and returns what it printed. */
    static String startProcess(Path folder, String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        // This passes this JVM's options on to the child process.
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), Main.class.getName()));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).directory(folder.toFile()).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot block the child.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        return output;
    }
}
