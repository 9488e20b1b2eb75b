// Plain stand-in of JEI's IRecipeCategory.
package mezz.jei.api.recipe.category;
import com.mojang.blaze3d.vertex.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.recipe.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public interface IRecipeCategory<T> {
  ResourceLocation getUid();
  Class<? extends T> getRecipeClass();
  Component getTitle();
  IDrawable getBackground();
  IDrawable getIcon();
  void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
  default void draw(T recipe, IRecipeSlotsView recipeSlotsView, PoseStack stack, double mouseX, double mouseY) {
  }
}
