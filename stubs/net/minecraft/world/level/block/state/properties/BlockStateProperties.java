// Plain stand-in of Minecraft 1.18.2's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import net.minecraft.core.*;

public class BlockStateProperties {
  /**
   * Only the four horizontal directions here; Minecraft's facing also allows up and down.
   */
  public static final DirectionProperty f_61374_ = new DirectionProperty("facing",
      List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}
