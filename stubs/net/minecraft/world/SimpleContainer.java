// Plain stand-in of Minecraft 1.18.2's SimpleContainer.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class SimpleContainer implements Container {
  private final NonNullList<ItemStack> items;
  public SimpleContainer(int size) { this.items = NonNullList.m_122780_(size, ItemStack.f_41583_); }
  public int m_6643_() { return items.size(); }
  public ItemStack m_8020_(int slot) { return items.get(slot); }
  /**
   * No stack-size clamp or change notification, unlike Minecraft.
   */
  public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
