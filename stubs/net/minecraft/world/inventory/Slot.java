// Plain stand-in of Minecraft 1.18.2's Slot.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
  private final Container container;
  private final int slot;
  public Slot(Container container, int slot, int x, int y) {
    this.container = container;
    this.slot = slot;
  }

  public boolean m_5857_(ItemStack stack) { return true; }
  public ItemStack m_7993_() { return container.m_8020_(slot); }
  public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); }
  public ItemStack m_150659_(ItemStack stack) {
    // Moves the whole stack, and only into an empty slot; Minecraft's also tops up a matching
    // stack and caps the stack size.
    if (!stack.m_41619_() && m_5857_(stack) && m_7993_().m_41619_()) { m_5852_(stack.m_41620_(stack.m_41613_())); }
    return stack;
  }
}
