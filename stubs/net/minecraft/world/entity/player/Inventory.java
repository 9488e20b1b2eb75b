// Plain stand-in of Minecraft 1.18.2's Inventory.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
  public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
  public final Player f_35978_;
  public Inventory(Player player) { this.f_35978_ = player; }
  /**
   * Gives 36 here; Minecraft's also counts the armor and offhand slots, giving 41.
   */
  public int m_6643_() { return f_35974_.size(); }
  public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
  public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
}
