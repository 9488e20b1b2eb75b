// Plain stand-in of Minecraft 1.18.2's GuiComponent.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.util.*;

public abstract class GuiComponent {
  public final List<int[]> blits = new ArrayList<>();
  /**
   * Records arguments instead of drawing.
   */
  public void m_93228_(PoseStack poseStack, int x, int y, int u, int v, int width, int height) { blits.add(new int[] {x, y, u, v, width, height}); }
}
