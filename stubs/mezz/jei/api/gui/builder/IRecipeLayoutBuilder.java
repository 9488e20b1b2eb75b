// Plain stand-in of JEI's IRecipeLayoutBuilder.
package mezz.jei.api.gui.builder;
import mezz.jei.api.recipe.*;

public interface IRecipeLayoutBuilder {
  IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);
}
