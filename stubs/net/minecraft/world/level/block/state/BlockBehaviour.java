// Plain stand-in of Minecraft 1.18.2's BlockBehaviour.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
  protected BlockBehaviour(BlockBehaviour.Properties properties) {
  }

  public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
    return Block.m_49796_(0, 0, 0, 16, 16, 16);
  }

  public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
  public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
  public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
  public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
    return InteractionResult.PASS;
  }

  public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
    if (this instanceof EntityBlock && !newState.m_60713_(state.m_60734_())) { level.m_46747_(pos); }
  }

  /**
   * Every setting is dropped here, unlike Minecraft, where these set material, color, strength and
   * similar traits.
   */
  public static class Properties {
    public static BlockBehaviour.Properties m_60939_(Material material) { return new BlockBehaviour.Properties(); }
    public static BlockBehaviour.Properties m_60944_(Material material, MaterialColor materialColor) { return new BlockBehaviour.Properties(); }
    public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
    public BlockBehaviour.Properties m_60999_() { return this; }
    public BlockBehaviour.Properties m_60955_() { return this; }
  }
}
