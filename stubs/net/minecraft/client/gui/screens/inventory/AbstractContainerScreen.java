// Plain stand-in of Minecraft 1.18.2's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected int f_97726_ = 176;
  protected int f_97727_ = 166;
  protected int f_97728_ = 8;
  protected int f_97729_ = 6;
  protected int f_97730_ = 8;
  protected int f_97731_ = 72;
  protected final T f_97732_;
  protected final Component f_169604_;
  public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
    super(title);
    this.f_97732_ = menu;
    this.f_169604_ = new TranslatableComponent("container.inventory");
  }

  protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY);
  protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
    f_96547_.m_92889_(poseStack, f_96539_, f_97728_, f_97729_, 4210752);
    f_96547_.m_92889_(poseStack, f_169604_, f_97730_, f_97731_, 4210752);
  }

  public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
    m_7286_(poseStack, partialTick, mouseX, mouseY);
    super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    // Labels are drawn without shifting to the panel's left and top offset, and no slots are
    // drawn, unlike Minecraft.
    m_7027_(poseStack, mouseX, mouseY);
  }

  /**
   * Empty here; Minecraft draws the hovered slot's item tooltip.
   */
  protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) {
  }
}
