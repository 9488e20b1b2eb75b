// Plain stand-in of Forge's ItemTooltipEvent.
package net.minecraftforge.event.entity.player;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class ItemTooltipEvent extends Event {
  private final ItemStack itemStack;
  private final List<Component> toolTip;
  /**
   * Drops player and flags, which Forge's event keeps and exposes.
   */
  public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> toolTip, TooltipFlag flags) {
    this.itemStack = itemStack;
    this.toolTip = toolTip;
  }

  public ItemStack getItemStack() { return itemStack; }
  public List<Component> getToolTip() { return toolTip; }
}
