// Plain stand-in of Minecraft 1.18.2's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
  /**
   * The coordinates are dropped; Minecraft keeps them as x, y and z.
   */
  public Vec3(double x, double y, double z) {
  }
}
