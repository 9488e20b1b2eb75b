// Plain stand-in of Minecraft 1.18.2's TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag {
  enum Default implements TooltipFlag {
    /**
     * Only NORMAL exists here; Minecraft also has ADVANCED.
     */
    NORMAL
  }
}
