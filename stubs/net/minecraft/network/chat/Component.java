// Plain stand-in of Minecraft 1.18.2's Component: a piece of chat text.
package net.minecraft.network.chat;

public interface Component {
    String m_6111_();

    String getString();
}
