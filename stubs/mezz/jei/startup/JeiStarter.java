// Plain stand-in of JEI's runtime: runs the plugins, lays out and draws each recipe, keeps what it saw.
package mezz.jei.startup;
import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

public final class JeiStarter implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
  public record Drawable(ResourceLocation texture, Object ingredient, int getWidth) implements IDrawable {
  }

  public record Slot(RecipeIngredientRole role, List<ItemStack> stacks) implements IRecipeSlotBuilder {
    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
      stacks.addAll(Arrays.asList(ingredient.m_43908_()));
      return this;
    }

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
  public static JeiStarter get() { return RUNTIME; }
  public static void start(List<IModPlugin> plugins) {
    plugins.forEach(plugin -> plugin.registerCategories(RUNTIME));
    plugins.forEach(plugin -> plugin.registerRecipes(RUNTIME));
    Font font = Minecraft.m_91087_().f_91062_;
    RUNTIME.recipes.forEach((uid, list) -> {
      IRecipeCategory<Object> category = (IRecipeCategory<Object>) RUNTIME.categories.get(uid);
      for (Object recipe : list) {
        List<Slot> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
          Slot slot = new Slot(role, new ArrayList<>());
          slots.add(slot);
          return slot;
        }, recipe, new IFocusGroup() { });
        font.drawn.clear();
        // Passes null as the slots view, where JEI passes the slots laid out by setRecipe.
        category.draw(recipe, null, new PoseStack(), 0, 0);
        RUNTIME.layouts.put(recipe, slots);
        RUNTIME.texts.put(recipe, new ArrayList<>(font.drawn));
      }
    });
  }

  public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
    for (IRecipeCategory<?> category : recipeCategories) { categories.put(category.getUid(), category); }
  }

  public IJeiHelpers getJeiHelpers() { return this; }
  public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
    // A second call for the same type replaces the list, whereas JEI adds to it.
    recipes.put(recipeType.getUid(), list);
  }

  public IGuiHelper getGuiHelper() { return this; }
  /**
   * Keeps only the texture and width. u, v and height are ignored, unlike JEI, which draws that
   * region.
   */
  public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
    RenderSystem.m_157456_(0, texture);
    return new Drawable(texture, null, width);
  }

  public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new Drawable(null, ingredient, 16); }
}
