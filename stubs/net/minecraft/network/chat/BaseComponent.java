// Plain stand-in of Minecraft 1.18.2's BaseComponent.
package net.minecraft.network.chat;
import java.util.*;

public abstract class BaseComponent implements MutableComponent {
  private final List<Component> siblings = new ArrayList<>();
  public MutableComponent m_7220_(Component sibling) {
    siblings.add(sibling);
    return this;
  }

  public String getString() {
    StringBuilder text = new StringBuilder(m_6111_());
    siblings.forEach(sibling -> text.append(sibling.getString()));
    return text.toString();
  }

  /**
   * Plain text here; Minecraft's toString prints a debug form.
   */
  public String toString() { return getString(); }
}
