// Plain stand-in of Minecraft 1.18.2's Tag.
package net.minecraft.nbt;

public interface Tag extends java.io.Serializable {
  Tag m_6426_();
}
