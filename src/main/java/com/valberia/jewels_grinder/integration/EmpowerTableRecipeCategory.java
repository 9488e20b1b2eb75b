/*
 * Presents empowering recipes in JEI with two input slots, the tool and the jewel, over a crop of
 * the empower table texture, and draws text over them each frame. setRecipe places ingredients 0
 * and 1. draw stacks three text lines: the effect name centred at y 0, then a right-aligned title
 * at y 30 and a chance line at y 40. All x positions are worked out against the background's
 * width.
 */
package com.valberia.jewels_grinder.integration;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.recipe.EmpowerTableRecipe;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nonnull;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class EmpowerTableRecipeCategory implements IRecipeCategory<EmpowerTableRecipe> {
    /**
     * Must equal the UID in the plugin's RecipeType so that registered empowering recipes are
     * shown in this category.
     */
    public static final ResourceLocation UID = new ResourceLocation("jewels_grinder", "empowering");
    public static final ResourceLocation TEXTURE = new ResourceLocation("jewels_grinder",
            "textures/gui/empower_table_jei.png");

    private final IDrawable background;
    private final IDrawable icon;

    public EmpowerTableRecipeCategory(IGuiHelper helper) {
        // The crop starts at (8, 44) of the texture and is 111 wide and 50 tall; slot and text
        // coordinates are relative to it.
        this.background = helper.createDrawable(TEXTURE, 8, 44, 111, 50);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(BlockInit.EMPOWER_TABLE.get()));
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends EmpowerTableRecipe> getRecipeClass() {
        return EmpowerTableRecipe.class;
    }

    @Override
    public Component getTitle() {
        return new TranslatableComponent("block.jewels_grinder.empower_table");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(@Nonnull IRecipeLayoutBuilder builder, @Nonnull EmpowerTableRecipe recipe,
                          @Nonnull IFocusGroup focusGroup) {
        // Each recipe must list at least two ingredients, with index 0 the tool and index 1 the
        // jewel; a shorter list makes get(1) throw.
        builder.addSlot(RecipeIngredientRole.INPUT, 23, 11).addIngredients(recipe.m_7527_().get(0));//增强工具
        builder.addSlot(RecipeIngredientRole.INPUT, 72, 11).addIngredients(recipe.m_7527_().get(1));//宝石
    }
    @Override
    public void draw(EmpowerTableRecipe recipe, IRecipeSlotsView recipeSlotsView, PoseStack poseStack, double mouseX, double mouseY) {
        drawName(recipe, poseStack, 0);
        drawChanceTitle(recipe, poseStack, 30);
        drawChance(recipe, poseStack, 40);
    }

    public void drawName(EmpowerTableRecipe recipe, PoseStack poseStack, int y) {
        // The translation key is "effect." followed by the string form of ingredient 1's
        // m_43931_() result, so the title comes from the jewel slot.
        String effectType = recipe.m_7527_().get(1).m_43931_().toString();
        TranslatableComponent effectShow = new TranslatableComponent("effect." + effectType);

        Font fontRenderer = Minecraft.m_91087_().f_91062_;
        int stringWidth = fontRenderer.m_92852_(effectShow);
        // Centres the text with x = (width - text width) / 2; for example, a width of 111 and text
        // 51 wide give 30.
        fontRenderer.m_92889_(poseStack, effectShow, (this.background.getWidth() - stringWidth) / 2, y, 0xFF808080);
    }

    public void drawChanceTitle(EmpowerTableRecipe recipe, PoseStack poseStack, int y) {
        TranslatableComponent chance = new TranslatableComponent("effect.tooltip");

        Font fontRenderer = Minecraft.m_91087_().f_91062_;
        int stringWidth = fontRenderer.m_92852_(chance);
        // Right-aligns the text by starting at the background width minus the text width.
        fontRenderer.m_92889_(poseStack, chance, this.background.getWidth() - stringWidth, y, 0xAADD3040);
    }

    public void drawChance(EmpowerTableRecipe recipe, PoseStack poseStack, int y) {
        // The same fixed text is drawn for every recipe, and each step is 0.4 times the one
        // before: 80, then 32, then 12.8.
        TextComponent chance = new TextComponent("80% -> 32% -> 12.8%");

        Font fontRenderer = Minecraft.m_91087_().f_91062_;
        int stringWidth = fontRenderer.m_92852_(chance);
        fontRenderer.m_92889_(poseStack, chance, this.background.getWidth() - stringWidth, y, 0xAADD3040);
    }
}
