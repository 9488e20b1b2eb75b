// Plain stand-in of Minecraft 1.18.2's BlockItem.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;

public class BlockItem extends Item {
  private final Block block;
  public BlockItem(Block block, Item.Properties properties) {
    super(properties);
    this.block = block;
    f_41373_.put(block, this);
  }

  /**
   * Places with no space or survival checks and no setPlacedBy, unlike Minecraft.
   */
  public InteractionResult m_40576_(BlockPlaceContext context) {
    BlockState state = block.m_5573_(context);
    if (state == null) { return InteractionResult.FAIL; }
    Level level = context.m_43725_();
    level.m_7731_(context.m_8083_(), state, 11);
    context.m_43722_().m_41774_(1);
    return InteractionResult.m_19078_(level.m_5776_());
  }

  public String m_5524_() { return "block." + ForgeRegistries.BLOCKS.getKey(block).toString().replace(':', '.'); }
}
