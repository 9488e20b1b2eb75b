// Plain stand-in of Minecraft 1.18.2's GameRenderer.
package net.minecraft.client.renderer;

public class GameRenderer {
  private static final ShaderInstance POSITION_TEX = new ShaderInstance();
  public static ShaderInstance m_172817_() { return POSITION_TEX; }
}
