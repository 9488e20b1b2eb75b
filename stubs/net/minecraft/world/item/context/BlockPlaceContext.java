// Plain stand-in of Minecraft 1.18.2's BlockPlaceContext.
package net.minecraft.world.item.context;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class BlockPlaceContext {
  private final Player player;
  private final ItemStack itemStack;
  private final BlockPos pos;
  public BlockPlaceContext(Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
    this.player = player;
    this.itemStack = itemStack;
    // Always offsets from the hit face, even onto replaceable blocks, unlike Minecraft.
    this.pos = hitResult.m_82425_().m_142300_(hitResult.m_82434_());
  }

  public BlockPos m_8083_() { return pos; }
  public Level m_43725_() { return player.f_19853_; }
  public ItemStack m_43722_() { return itemStack; }
  public Direction m_8125_() { return player.m_6350_(); }
}
