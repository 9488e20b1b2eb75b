// Plain stand-in of Minecraft 1.18.2's ItemBlockRenderTypes.
package net.minecraft.client.renderer;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ItemBlockRenderTypes {
  private static final Map<Block, RenderType> LAYERS = new HashMap<>();
  public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
  /**
   * Unset blocks match none here; Forge assumes solid.
   */
  public static boolean canRenderInLayer(BlockState state, RenderType type) { return LAYERS.get(state.m_60734_()) == type; }
}
