// Plain stand-in of Minecraft 1.18.2's Recipe.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<C extends Container> {
  boolean m_5818_(C container, Level level);
  ItemStack m_5874_(C container);
  boolean m_8004_(int width, int height);
  ItemStack m_8043_();
  ResourceLocation m_6423_();
  RecipeSerializer<?> m_7707_();
  RecipeType<?> m_6671_();
  default NonNullList<Ingredient> m_7527_() { return NonNullList.m_122779_(); }
}
