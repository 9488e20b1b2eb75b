// Plain stand-in of Minecraft 1.18.2's Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
  /**
   * Coordinates are ignored; Minecraft's builds the box they bound.
   */
  public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(); }
  public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) { return new VoxelShape(); }
}
