// Plain stand-in of Minecraft 1.18.2's RenderSystem.
package com.mojang.blaze3d.systems;
import java.util.function.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public class RenderSystem {
  public static void m_157427_(Supplier<ShaderInstance> shader) {
  }

  public static void m_157429_(float red, float green, float blue, float alpha) {
  }

  /**
   * Throws if the texture file is absent; Minecraft doesn't check.
   */
  public static void m_157456_(int unit, ResourceLocation texture) {
    if (RenderSystem.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null) {
      throw new IllegalStateException("Missing texture " + texture);
    }
  }
}
