// Plain stand-in of Forge's ItemStackHandler.
package net.minecraftforge.items;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandler {
  protected NonNullList<ItemStack> stacks;
  public ItemStackHandler(int size) { this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
  public int getSlots() { return stacks.size(); }
  public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
  public void setStackInSlot(int slot, ItemStack stack) {
    stacks.set(slot, stack);
    onContentsChanged(slot);
  }

  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack existing = stacks.get(slot);
    if (amount <= 0 || existing.m_41619_()) { return ItemStack.f_41583_; }
    int taken = Math.min(amount, existing.m_41613_());
    ItemStack rest = existing.m_41777_();
    rest.m_41764_(existing.m_41613_() - taken);
    if (!simulate) {
      stacks.set(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
      onContentsChanged(slot);
    }
    // When the whole stack is taken in a simulated call, this returns the slot's own stack, where
    // Forge returns a copy.
    if (rest.m_41619_()) { return existing; }
    ItemStack part = existing.m_41777_();
    part.m_41764_(taken);
    return part;
  }

  public boolean isItemValid(int slot, ItemStack stack) { return true; }
  /**
   * Writes one tag per filled slot keyed by its index, where Forge writes an Items list with Slot
   * entries and a Size.
   */
  public CompoundTag serializeNBT() {
    CompoundTag tag = new CompoundTag();
    for (int i = 0; i < stacks.size(); i++) {
      if (!stacks.get(i).m_41619_()) { tag.m_128365_(String.valueOf(i), stacks.get(i).m_41739_(new CompoundTag())); }
    }
    return tag;
  }

  public void deserializeNBT(CompoundTag tag) {
    for (int i = 0; i < stacks.size(); i++) {
      stacks.set(i, tag.m_128441_(String.valueOf(i)) ? ItemStack.m_41712_(tag.m_128469_(String.valueOf(i))) : ItemStack.f_41583_);
    }
  }

  protected void onContentsChanged(int slot) {
  }
}
