// Plain stand-in of Minecraft 1.18.2's Component.
package net.minecraft.network.chat;

public interface Component {
  String m_6111_();
  String getString();
}
