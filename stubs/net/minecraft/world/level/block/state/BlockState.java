// Plain stand-in of Minecraft 1.18.2's BlockState.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BlockState {
  private final Block block;
  private final Map<Property<?>, Comparable<?>> values;
  public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    this.block = block;
    this.values = values;
  }

  public Block m_60734_() { return block; }
  public boolean m_60713_(Block other) { return block == other; }
  public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
  public <T extends Comparable<T>> T m_61143_(Property<T> property) {
    if (!m_61138_(property)) { throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block); }
    return (T) values.get(property);
  }

  /**
   * Makes a new state on each call and accepts any value; Minecraft's returns its one cached state
   * for those values and throws for a value the property lacks.
   */
  public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
    if (!m_61138_(property)) { throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block); }
    Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
    changed.put(property, value);
    return new BlockState(block, changed);
  }

  public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
  public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
    return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
  }

  public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) { block.m_6810_(this, level, pos, newState, isMoving); }
}
