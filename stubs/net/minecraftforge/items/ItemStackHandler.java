// Plain stand-in of Forge's ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;
    public ItemStackHandler(int size) { this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    // the whole stack leaves as it is; of a part, the slot keeps a smaller copy and a copy leaves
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
        if (rest.m_41619_()) { return existing; }
        ItemStack part = existing.m_41777_();
        part.m_41764_(taken);
        return part;
    }

    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128405_("Slot", i);
                items.add(stacks.get(i).m_41739_(item));
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        tag.m_128405_("Size", stacks.size());
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        stacks = NonNullList.m_122780_(tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        ListTag items = tag.m_128437_("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.m_128728_(i);
            stacks.set(item.m_128451_("Slot"), ItemStack.m_41712_(item));
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
