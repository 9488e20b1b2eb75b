// Plain stand-in of Minecraft 1.18.2's ItemEntity.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
  private final ItemStack item;
  /**
   * Ignores x, y and z; Minecraft's constructor places the entity at that position.
   */
  public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
    super(level);
    this.item = item;
  }

  public ItemStack m_32055_() { return item; }
}
