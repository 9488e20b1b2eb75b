// Plain stand-in of Minecraft 1.18.2's MaterialColor.
package net.minecraft.world.level.material;

public final class MaterialColor {
  public static final MaterialColor f_76362_ = new MaterialColor();
  public static final MaterialColor f_76365_ = new MaterialColor();
}
