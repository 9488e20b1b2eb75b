// Plain stand-in of Minecraft 1.18.2's BlockEntityType.
package net.minecraft.world.level.block.entity;
import com.mojang.datafixers.types.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> {
  @FunctionalInterface
  public interface BlockEntitySupplier<T extends BlockEntity> {
    T m_155267_(BlockPos pos, BlockState state);
  }

  public static final class Builder<T extends BlockEntity> {
    /**
     * Keeps neither the factory nor the blocks, unlike Minecraft's builder.
     */
    public static <T extends BlockEntity> BlockEntityType.Builder<T> m_155273_(BlockEntityType.BlockEntitySupplier<? extends T> factory, Block... blocks) {
      return new BlockEntityType.Builder<>();
    }

    public BlockEntityType<T> m_58966_(Type<?> dataType) { return new BlockEntityType<>(); }
  }
}
