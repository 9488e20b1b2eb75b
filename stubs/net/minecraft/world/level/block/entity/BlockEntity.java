// Plain stand-in of Minecraft 1.18.2's BlockEntity.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  protected Level f_58857_;
  protected final BlockPos f_58858_;
  private final BlockState blockState;
  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
    this.type = type;
    this.f_58858_ = pos;
    this.blockState = blockState;
  }

  public BlockEntityType<?> m_58903_() { return type; }
  public void m_142339_(Level level) { this.f_58857_ = level; }
  public BlockPos m_58899_() { return f_58858_; }
  public BlockState m_58900_() { return blockState; }
  /**
   * Empty here; Minecraft's marks the chunk as changed and updates nearby comparators.
   */
  public static void m_155232_(Level level, BlockPos pos, BlockState state) {
  }

  public void m_6596_() {
    if (f_58857_ != null) { m_155232_(f_58857_, f_58858_, blockState); }
  }

  protected void m_183515_(CompoundTag tag) {
  }

  public void m_142466_(CompoundTag tag) {
  }

  public final CompoundTag m_187482_() {
    CompoundTag tag = new CompoundTag();
    m_183515_(tag);
    return tag;
  }

  public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
  public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
  public void onLoad() {
  }

  public void invalidateCaps() {
  }

  /**
   * Sets no removed flag here, unlike Minecraft's.
   */
  public void m_7651_() {
    invalidateCaps();
  }
}
