// Plain stand-in of Minecraft 1.18.2's ContainerLevelAccess.
package net.minecraft.world.inventory;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public interface ContainerLevelAccess {
  <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback);
  static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
    return new ContainerLevelAccess() {
      public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback) {
        T result = function.apply(level, pos);
        return result == null ? fallback : result;
      }
    };
  }
}
