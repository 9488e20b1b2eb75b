// Plain stand-in of Minecraft 1.18.2's TranslatableComponent.
package net.minecraft.network.chat;
import net.minecraft.locale.*;

public class TranslatableComponent extends BaseComponent {
  private final String key;
  public TranslatableComponent(String key) { this.key = key; }
  public String m_6111_() { return Language.m_128107_().m_6834_(key); }
}
