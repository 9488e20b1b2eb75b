// Plain stand-in of Minecraft 1.18.2's CreativeModeTab.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraftforge.registries.*;

public abstract class CreativeModeTab {
  private ItemStack iconItemStack = ItemStack.f_41583_;
  /**
   * Ignores label; Minecraft's tab uses it for its display name.
   */
  public CreativeModeTab(String label) { }
  public abstract ItemStack m_6976_();
  public ItemStack m_40787_() {
    if (iconItemStack.m_41619_()) { iconItemStack = m_6976_(); }
    return iconItemStack;
  }

  public void m_6151_(NonNullList<ItemStack> items) {
    for (Item item : ForgeRegistries.ITEMS.getValues()) { item.m_6787_(this, items); }
  }

}
