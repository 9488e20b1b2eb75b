// Plain stand-in of Minecraft 1.18.2's RecipeManager.
package net.minecraft.world.item.crafting;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public class RecipeManager {
  private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();
  public void m_44024_(Iterable<Recipe<?>> loaded) {
    recipes.clear();
    // A repeated id silently replaces the earlier recipe here; Minecraft's throws on a duplicate
    // id.
    loaded.forEach(recipe -> recipes.put(recipe.m_6423_(), recipe));
  }

  public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
    return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).collect(Collectors.toList());
  }

  public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
    return this.<C, T>m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
  }
}
