/*
 * Hooks the mod into JEI, which finds the class through @JeiPlugin, builds both recipe categories,
 * then fills them from the game's recipe manager. Recipes are matched to categories by UID through
 * the RecipeType objects built in registerRecipes.
 */
package com.valberia.jewels_grinder.integration;

import com.valberia.jewels_grinder.recipe.EmpowerTableRecipe;
import com.valberia.jewels_grinder.recipe.JewelGrinderRecipe;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIModInitPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("jewels_grinder", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new JewelGrinderRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new EmpowerTableRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Objects.requireNonNull throws if f_91073_ on the Minecraft instance is null, so this
        // needs that value to be set when JEI calls it.
        RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        List<JewelGrinderRecipe> grindingRecipes = rm.m_44013_(JewelGrinderRecipe.Type.INSTANCE);
        // The RecipeType pairs the category's UID with the recipe class, and that UID must match
        // the category's getUid for JEI to place these recipes there.
        registration.addRecipes(new RecipeType<>(JewelGrinderRecipeCategory.UID, JewelGrinderRecipe.class), grindingRecipes);

        List<EmpowerTableRecipe> empoweringRecipes = rm.m_44013_(EmpowerTableRecipe.Type.INSTANCE);
        // Same pairing for empowering recipes, fetched by the singleton type that
        // ModEventBusEvents registered.
        registration.addRecipes(new RecipeType<>(EmpowerTableRecipeCategory.UID, EmpowerTableRecipe.class), empoweringRecipes);
    }
}
