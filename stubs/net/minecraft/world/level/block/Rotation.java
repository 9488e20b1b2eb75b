// Plain stand-in of Minecraft 1.18.2's Rotation.
package net.minecraft.world.level.block;
import net.minecraft.core.*;

public enum Rotation {
  NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
  public Direction m_55954_(Direction direction) {
    // Up and down come back unchanged; Minecraft's flips them for CLOCKWISE_180 and throws on
    // quarter turns.
    if (direction.m_122430_() != 0) { return direction; }
    for (int turn = 0; turn < ordinal(); turn++) { direction = direction.m_122427_(); }
    return direction;
  }
}
