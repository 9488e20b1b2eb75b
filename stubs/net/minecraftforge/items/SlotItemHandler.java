// Plain stand-in of Forge's SlotItemHandler.
package net.minecraftforge.items;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class SlotItemHandler extends Slot {
  private final IItemHandler itemHandler;
  private final int index;
  public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
    super(null, index, xPosition, yPosition);
    this.itemHandler = itemHandler;
    this.index = index;
  }

  public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }
  public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }
  /**
   * Casts to ItemStackHandler, where Forge needs only IItemHandlerModifiable.
   */
  public void m_5852_(ItemStack stack) { ((ItemStackHandler) itemHandler).setStackInSlot(index, stack); }
}
