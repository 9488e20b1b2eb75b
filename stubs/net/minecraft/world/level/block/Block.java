// Plain stand-in of Minecraft 1.18.2's Block.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
  private final BlockState defaultBlockState;
  public Block(BlockBehaviour.Properties properties) {
    super(properties);
    StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
    m_7926_(builder);
    this.defaultBlockState = builder.m_61101_();
  }

  protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
  }

  public final BlockState m_49966_() { return defaultBlockState; }
  public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
  public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
    return Shapes.m_83048_(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
  }

  public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }
}
