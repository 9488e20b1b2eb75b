// Plain stand-in of Minecraft 1.18.2's GsonHelper.
package net.minecraft.util;
import com.google.gson.*;

public class GsonHelper {
  private static JsonElement member(JsonObject json, String name) {
    if (!json.has(name)) { throw new JsonSyntaxException("Missing " + name); }
    return json.get(name);
  }

  /**
   * Wrong-typed members throw Gson exceptions, not Minecraft's JsonSyntaxException.
   */
  public static JsonObject m_13930_(JsonObject json, String name) { return member(json, name).getAsJsonObject(); }
  public static JsonArray m_13933_(JsonObject json, String name) { return member(json, name).getAsJsonArray(); }
  public static String m_13906_(JsonObject json, String name) { return member(json, name).getAsString(); }
  public static int m_13824_(JsonObject json, String name, int fallback) { return json.has(name) ? json.get(name).getAsInt() : fallback; }
}
