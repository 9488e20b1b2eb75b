// Plain stand-in of Minecraft 1.18.2's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
  /**
   * Minecraft's constructor also takes a tier, damage and speed; this one keeps no combat stats.
   */
  public SwordItem(Item.Properties properties) { super(properties); }
}
