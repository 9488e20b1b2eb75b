// Plain stand-in of Minecraft 1.18.2's CompoundTag.
package net.minecraft.nbt;
import java.util.*;

public class CompoundTag implements Tag {
  private final Map<String, Object> tags = new LinkedHashMap<>();
  public Tag m_128365_(String key, Tag value) {
    tags.put(key, value);
    return value;
  }

  public void m_128405_(String key, int value) { tags.put(key, value); }
  public void m_128359_(String key, String value) { tags.put(key, value); }
  /**
   * Only values stored by m_128405_ read back; Minecraft reads any numeric tag.
   */
  public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
  public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
  public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
  public boolean m_128441_(String key) { return tags.containsKey(key); }
  public CompoundTag m_6426_() {
    CompoundTag copy = new CompoundTag();
    tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
    return copy;
  }

  public boolean equals(Object o) { return o instanceof CompoundTag other && other.tags.equals(tags); }
  public int hashCode() { return tags.hashCode(); }
}
