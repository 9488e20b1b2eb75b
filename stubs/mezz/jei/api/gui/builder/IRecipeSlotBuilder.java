// Plain stand-in of JEI's IRecipeSlotBuilder.
package mezz.jei.api.gui.builder;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface IRecipeSlotBuilder {
  IRecipeSlotBuilder addIngredients(Ingredient ingredient);
  IRecipeSlotBuilder addItemStack(ItemStack itemStack);
}
