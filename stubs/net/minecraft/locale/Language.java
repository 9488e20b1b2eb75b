// Plain stand-in of Minecraft 1.18.2's Language.
package net.minecraft.locale;
import com.google.gson.*;
import io.github.classgraph.*;
import java.nio.charset.*;
import java.util.*;
import java.util.regex.*;

public class Language {
  private static Language instance;
  private final Map<String, String> storage = new HashMap<>();
  /**
   * Always English here; the selected game language is never used.
   */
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

  public String m_6834_(String key) { return storage.getOrDefault(key, key); }
}
