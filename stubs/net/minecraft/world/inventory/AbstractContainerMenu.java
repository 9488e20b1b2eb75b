// Plain stand-in of Minecraft 1.18.2's AbstractContainerMenu; broadcastChanges copies data to the client's menu.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
  public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
  public final int f_38840_;
  public AbstractContainerMenu remote;
  private final List<ContainerData> data = new ArrayList<>();
  private final MenuType<?> menuType;
  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    this.menuType = menuType;
    this.f_38840_ = containerId;
  }

  public MenuType<?> m_6772_() { return menuType; }
  protected Slot m_38897_(Slot slot) {
    f_38839_.add(slot);
    return slot;
  }

  protected void m_38884_(ContainerData containerData) { data.add(containerData); }
  public Slot m_38853_(int index) { return f_38839_.get(index); }
  public abstract boolean m_6875_(Player player);
  // the game repeats a shift-click while this returns the slot's item
  public ItemStack m_7648_(Player player, int index) { return m_38853_(index).m_7993_(); }
  protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
    // Checks only the block; Minecraft's also requires the player to be within 8 blocks of its
    // centre.
    return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block), true);
  }

  public void m_7511_(int id, int value) {
    for (ContainerData d : data) {
      if (id < d.m_6499_()) {
        d.m_8050_(id, value);
        return;
      }
      id -= d.m_6499_();
    }
  }

  /**
   * Copies every value straight to remote on each call; Minecraft's sends only changed values
   * through its listeners.
   */
  public void m_38946_() {
    if (remote != null) {
      int id = 0;
      for (ContainerData d : data) {
        for (int i = 0; i < d.m_6499_(); i++) { remote.m_7511_(id++, d.m_6413_(i)); }
      }
    }
  }
}
