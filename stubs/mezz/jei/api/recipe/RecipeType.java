// Plain stand-in of JEI's RecipeType.
package mezz.jei.api.recipe;
import net.minecraft.resources.*;

public final class RecipeType<T> {
  private final ResourceLocation uid;
  private final Class<? extends T> recipeClass;
  public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
    this.uid = uid;
    this.recipeClass = recipeClass;
  }

  public ResourceLocation getUid() { return uid; }
  public Class<? extends T> getRecipeClass() { return recipeClass; }
}
