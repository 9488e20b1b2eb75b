/*
 * Shows jewel grinding recipes in JEI as an input, the grinder tool and a result, laid out on a
 * crop of the grinder GUI texture. setRecipe fills the three slots, with positions relative to
 * that crop.
 */
package com.valberia.jewels_grinder.integration;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.item.ItemInit;
import com.valberia.jewels_grinder.recipe.JewelGrinderRecipe;

import javax.annotation.Nonnull;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JewelGrinderRecipeCategory implements IRecipeCategory<JewelGrinderRecipe> {
    /**
     * Its path matches the jewel_grinding recipe type name, and the plugin's RecipeType uses this
     * UID.
     */
    public static final ResourceLocation UID = new ResourceLocation("jewels_grinder", "jewel_grinding");
    public static final ResourceLocation TEXTURE = new ResourceLocation("jewels_grinder",
            "textures/gui/jewel_grinder.png");

    private final IDrawable background;
    private final IDrawable icon;

    public JewelGrinderRecipeCategory(IGuiHelper helper) {
        // The crop starts at (43, 15) of the texture and is 89 wide and 41 tall.
        this.background = helper.createDrawable(TEXTURE, 43, 15, 89, 41);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(BlockInit.JEWEL_GRINDER.get()));
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends JewelGrinderRecipe> getRecipeClass() {
        return JewelGrinderRecipe.class;
    }

    @Override
    public Component getTitle() {
        return new TranslatableComponent("block.jewels_grinder.jewel_grinder");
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
    public void setRecipe(@Nonnull IRecipeLayoutBuilder builder, @Nonnull JewelGrinderRecipe recipe,
                          @Nonnull IFocusGroup focusGroup) {
        // Only ingredient 0 of the recipe is shown, on the left at (1, 25).
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 25).addIngredients(recipe.m_7527_().get(0));
        // The grinder slot always holds ItemInit.GRINDER rather than anything read from the
        // recipe, so it appears as an input for every grinding recipe.
        builder.addSlot(RecipeIngredientRole.INPUT, 37, 1).addIngredients(Ingredient.m_43929_(ItemInit.GRINDER.get()));
        // The output at (73, 25), level with the input, comes from the recipe's m_8043_().
        builder.addSlot(RecipeIngredientRole.OUTPUT, 73, 25).addItemStack(recipe.m_8043_());
    }
}
