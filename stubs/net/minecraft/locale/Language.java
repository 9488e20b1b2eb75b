// Plain stand-in of Minecraft 1.18.2's Language: en_us from every assets/*/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            try (ScanResult scan = new ClassGraph().acceptPaths("assets").scan()) {
                scan.getResourcesMatchingPattern(Pattern.compile("assets/[^/]+/lang/en_us\\.json"))
                        .forEachByteArrayIgnoringIOException((resource, bytes) -> {
                            JsonObject json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
                            json.entrySet().forEach(e -> instance.storage.put(e.getKey(), e.getValue().getAsString()));
                        });
            }
        }
        return instance;
    }

    public String m_6834_(String key) {
        return storage.getOrDefault(key, key);
    }
}
