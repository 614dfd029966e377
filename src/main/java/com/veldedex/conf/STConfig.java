/*
 * Keeps the mod settings in one static Properties object read from a properties file under config,
 * with typed getters over it. load must run before any getter, since properties is null until
 * then. A missing file gives the built-in defaults, and a file with missing keys gets them filled
 * in and sets reset. exitAndSave writes the file back only when it was missing or incomplete, in
 * UTF-8 under a fixed comment header.
 */
package com.veldedex.conf;

import com.veldedex.GuTaiBaiMod;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

/**
 * 时空配置 读取配置与保存
 */
public class STConfig {

    private static Properties properties;

    public static final String BASE_PATH = "config/STConfig.properties"; // 默认保存在/config/STConfig.properties

    /**
     * Five keys that fill gaps in a loaded file or form the whole set when there is no file.
     * Values stay strings until a getter parses them.
     */
    private static final Map<String, String> DEFAULT_PROPERTIES = Map.of(
            "startHub", "1",
            "egg", "0.01",
            "villagers", "1",
            "experienceBook", "1300",
            "startVillager", "1"
    );

    /**
     * Only ever set to true, by verifyTheProfile when at least one default had to be added.
     */
    private static boolean reset = false; // 执行重置存档标记 导致final无法使用

    public static boolean startVillager() {
        // A missing key reads as "0", which is off. Any other value counts as on, not only "1".
        return !Objects.equals(properties.getProperty("startVillager", "0"), "0");
    }

    public static float egg() {
        // There is no fallback here, so this relies on load having filled the key from the
        // defaults.
        return Float.parseFloat(properties.getProperty("egg"));
    }

    public static boolean startHub() {
        // Only the exact value "1" is on, and a missing key also counts as on. This differs from
        // startVillager.
        return "1".equals(properties.getProperty("startHub", "1"));
    }

    public static int experienceBookExp() {
        // A value that is not a number throws NumberFormatException here and in villagers.
        return Integer.parseInt(properties.getProperty("experienceBook", "1300"));
    }

    public static int villagers() {
        return Integer.parseInt(properties.getProperty("villagers", "1"));
    }

    public static void initLog() {
        load();
    }

    public static void load() {

        GuTaiBaiMod.LOGGER.info("localing STConfig...");

        // Each call starts from an empty set, so reloading drops earlier values.
        properties = new Properties();

        File basePath = new File(BASE_PATH);
        if (basePath.exists()) { //文件存在

            // If reading fails, the exception is swallowed and verifyTheProfile is skipped, so
            // properties keeps only what was read.
            try (InputStream is = new FileInputStream(basePath)) {
                properties.load(is);
                verifyTheProfile(); //验证配置文件完成性
            } catch (IOException ignored) {
            }

        } else {
            // reset stays false here, but exitAndSave still writes because the file does not
            // exist.
            addProperties();
        }
    }

    /**
     * 验证配置文件是否完整
     */
    private static void verifyTheProfile() {
        DEFAULT_PROPERTIES.forEach((k, v) -> {
            if (!properties.containsKey(k)) {
                properties.put(k, v);
                if (!reset) reset = true;
            }
        });
    }

    /**
     * 默认本地无文件载入默认配置
     */
    private static void addProperties() {
        properties.putAll(DEFAULT_PROPERTIES);
    }

    public static void exitAndSave() {
        File saveFile = new File(BASE_PATH);
        // A file that exists and already had every key is never rewritten, so user edits survive.
        if (reset || !saveFile.exists()) {
            File parentFile = saveFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            try (FileOutputStream fos = new FileOutputStream(BASE_PATH)) {
                saveFile.createNewFile(); //创建
                writeProperties(fos, properties);
            } catch (IOException ignored) {
                GuTaiBaiMod.LOGGER.error("创建配置文件失败！");
            }
        }
    }

    private static void writeProperties(FileOutputStream fos, Properties properties) throws IOException {
        // Lines are written by hand rather than with Properties.store, so keys and values are not
        // escaped. The writer is never closed; the caller's try block closes fos.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(fos, StandardCharsets.UTF_8)); //Properties是以ISO-8859-1编码 换成utf-8格式

        writeLine(writer, "#Enchanted Transformation Mod Config...");
        writeLine(writer, "#startHub(游戏左上角时间信息) startVillager(开启物化村民) 1 开启(start) 0 关闭(close)");
        writeLine(writer, "# villagers 村民的最大堆叠数(注：如果不为1 短时间以最后一次捕获的村民为模板)");
        writeLine(writer, "# experienceBook 经验书最大存储经验");
        writeLine(writer, "#村民最大堆叠数多改为1 可能会出现未知错误 (Unknown errors may occur if the maximum number of stacks of villagers is changed to 1.)");

        // Properties is a Hashtable, so the order of entries is not the order of
        // DEFAULT_PROPERTIES.
        for (Map.Entry<Object, Object> e : properties.entrySet()) { //遍历配置

            writeLine(writer, e.getKey() + "=" + e.getValue());
        }

        // Needed because the buffered writer is never closed, so text still in its buffer would be
        // lost when fos closes.
        writer.flush();
    }

    private static void writeLine(BufferedWriter writer, String content) {
        // Errors are swallowed line by line, so one failed line does not stop the rest.
        try {
            writer.write(content);
            writer.newLine();
        } catch (IOException ignored) {
        }
    }
}
