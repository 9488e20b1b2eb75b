// Plain stand-in of Minecraft 1.18.2's RenderType.
package net.minecraft.client.renderer;

public class RenderType {
  private static final RenderType TRANSLUCENT = new RenderType("translucent");
  private final String name;
  private RenderType(String name) { this.name = name; }
  public static RenderType m_110466_() { return TRANSLUCENT; }
  public String toString() { return name; }
}
