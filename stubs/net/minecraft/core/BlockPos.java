// Plain stand-in of Minecraft 1.18.2's BlockPos.
package net.minecraft.core;

public class BlockPos {
  private final int x;
  private final int y;
  private final int z;
  public BlockPos(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public BlockPos(BlockPos pos) { this(pos.x, pos.y, pos.z); }
  public int m_123341_() { return x; }
  public int m_123342_() { return y; }
  public int m_123343_() { return z; }
  public BlockPos m_142300_(Direction direction) {
    return new BlockPos(x + direction.m_122429_(), y + direction.m_122430_(), z + direction.m_122431_());
  }

  public BlockPos m_142125_() { return m_142300_(Direction.WEST); }
  public BlockPos m_142126_() { return m_142300_(Direction.EAST); }
  public BlockPos m_142127_() { return m_142300_(Direction.NORTH); }
  public BlockPos m_142128_() { return m_142300_(Direction.SOUTH); }
  public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
  public int hashCode() { return (y + z * 31) * 31 + x; }
}
