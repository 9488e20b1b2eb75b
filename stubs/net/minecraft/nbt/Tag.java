// Plain stand-in of Minecraft 1.18.2's Tag: an NBT value.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
