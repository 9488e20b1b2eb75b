// Plain stand-in of Minecraft 1.18.2's Screen.
package net.minecraft.client.gui.screens;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen extends GuiComponent {
  protected final Component f_96539_;
  public int f_96543_;
  public int f_96544_;
  protected Font f_96547_;
  protected Screen(Component title) { this.f_96539_ = title; }
  /**
   * Only stores font and size; Minecraft's version also clears widgets and calls the screen's own
   * setup.
   */
  public final void m_6575_(Minecraft minecraft, int width, int height) {
    this.f_96547_ = minecraft.f_91062_;
    this.f_96543_ = width;
    this.f_96544_ = height;
  }

  public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
  }

  public void m_7333_(PoseStack poseStack) {
  }
}
