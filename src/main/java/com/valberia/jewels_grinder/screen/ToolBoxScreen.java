/*
 * Draws the tool box screen: the background is a single 216 × 182 region taken from TEXTURE, with
 * no progress strip. m_7027_ draws the two labels at fixed coordinates taken from this class's own
 * fields.
 */
package com.valberia.jewels_grinder.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ToolBoxScreen extends AbstractContainerScreen<ToolBoxMenu> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("jewels_grinder","textures/gui/tool_box.png");

    // These hide the base class layout fields; only this class's background and labels use them.
    protected int f_97726_ = 216;
    protected int f_97727_ = 182;
    /**
     * m_7027_ passes these as coordinates: f_96539_ is drawn at (f_97728_, f_97729_) = (-12, -3)
     * and f_169604_ at (f_97730_, f_97731_) = (-12, 80).
     */
    protected int f_97728_ = -12;
    protected int f_97729_ = -3;
    protected int f_97730_ = -12;
    protected int f_97731_ = 80;

    public ToolBoxScreen(ToolBoxMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {

        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1,1,1,1);
        RenderSystem.m_157456_(0, TEXTURE);
        // Inside this class f_97726_ means the 216 declared above, so f_96543_ = 400 gives x =
        // (400 - 216) / 2 = 92.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;

        this.m_93228_(pPoseStack, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    protected void m_7027_(PoseStack stack, int x, int y) {
        // Both labels use the same colour value 4210752. Moving a label means changing its field,
        // not this call.
        this.f_96547_.m_92889_(stack, this.f_96539_, this.f_97728_, this.f_97729_, 4210752);
        this.f_96547_.m_92889_(stack, this.f_169604_, this.f_97730_, this.f_97731_, 4210752);
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
        m_7333_(pPoseStack);
        // Keep m_7333_ before the inherited m_6305_ and m_7025_ after it.
        super.m_6305_(pPoseStack, mouseX, mouseY, delta);
        m_7025_(pPoseStack, mouseX, mouseY);
    }
}
