// Plain stand-in of JEI's IModPlugin.
package mezz.jei.api;
import mezz.jei.api.registration.*;
import net.minecraft.resources.*;

public interface IModPlugin {
  ResourceLocation getPluginUid();
  default void registerCategories(IRecipeCategoryRegistration registration) {
  }

  default void registerRecipes(IRecipeRegistration registration) {
  }
}
