// Plain stand-in of Minecraft 1.18.2's ItemBlockRenderTypes with Forge's per-block render layer.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    public static boolean canRenderInLayer(BlockState state, RenderType type) {
        return LAYERS.get(state.m_60734_()) == type;
    }
}
