// Plain stand-in of Minecraft 1.18.2's BaseEntityBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
  protected BaseEntityBlock(Properties properties) { super(properties); }
  public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }
  protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(
      BlockEntityType<A> actual, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
    return expected == actual ? (BlockEntityTicker<A>) ticker : null;
  }
}
