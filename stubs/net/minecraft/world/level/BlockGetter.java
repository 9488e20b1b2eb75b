// Plain stand-in of Minecraft 1.18.2's BlockGetter.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public interface BlockGetter {
  BlockEntity m_7702_(BlockPos pos);
  BlockState m_8055_(BlockPos pos);
}
