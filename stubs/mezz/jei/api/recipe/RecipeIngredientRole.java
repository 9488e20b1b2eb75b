// Plain stand-in of JEI's RecipeIngredientRole.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
  INPUT, OUTPUT
}
