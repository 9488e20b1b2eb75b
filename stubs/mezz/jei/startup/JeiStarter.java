// Plain stand-in of JEI's runtime: runs the plugins' registrations, then lays out and draws every recipe of
// every category once, keeping the slots (layouts) and the drawn texts (texts) so they can be read.
package mezz.jei.startup;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class JeiStarter implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public record Drawable(ResourceLocation texture, Object ingredient, int width, int height) implements IDrawable {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            stacks.addAll(Arrays.asList(ingredient.m_43908_()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            stacks.add(itemStack);
            return this;
        }
    }

    private static final JeiStarter RUNTIME = new JeiStarter();

    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<ResourceLocation, List<?>> recipes = new LinkedHashMap<>();
    public final Map<Object, List<Slot>> layouts = new IdentityHashMap<>();
    public final Map<Object, List<String>> texts = new IdentityHashMap<>();

    public static JeiStarter get() {
        return RUNTIME;
    }

    @SuppressWarnings("unchecked")
    public static void start(List<IModPlugin> plugins) {
        plugins.forEach(plugin -> plugin.registerCategories(RUNTIME));
        plugins.forEach(plugin -> plugin.registerRecipes(RUNTIME));
        Font font = Minecraft.m_91087_().f_91062_;
        RUNTIME.recipes.forEach((uid, list) -> {
            IRecipeCategory<Object> category = (IRecipeCategory<Object>) RUNTIME.categories.get(uid);
            for (Object recipe : list) {
                List<Slot> slots = new ArrayList<>();
                category.setRecipe((role, x, y) -> {
                    Slot slot = new Slot(role, x, y, new ArrayList<>());
                    slots.add(slot);
                    return slot;
                }, recipe, new IFocusGroup() { });
                font.drawn.clear();
                category.draw(recipe, null, new PoseStack(), 0, 0);
                RUNTIME.layouts.put(recipe, slots);
                RUNTIME.texts.put(recipe, new ArrayList<>(font.drawn));
            }
        });
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            categories.put(category.getUid(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
        if (!categories.containsKey(recipeType.getUid())) {
            throw new IllegalArgumentException("No recipe category for " + recipeType.getUid());
        }
        recipes.put(recipeType.getUid(), list);
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        if (JeiStarter.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        return new Drawable(texture, null, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new Drawable(null, ingredient, 16, 16);
    }
}
