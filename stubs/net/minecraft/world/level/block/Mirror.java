// Plain stand-in of Minecraft 1.18.2's Mirror.
package net.minecraft.world.level.block;
import net.minecraft.core.*;

public enum Mirror {
  NONE, LEFT_RIGHT, FRONT_BACK;
  public Rotation m_54846_(Direction direction) {
    boolean flipped = this == LEFT_RIGHT ? direction.m_122431_() != 0 : this == FRONT_BACK && direction.m_122429_() != 0;
    return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
  }
}
