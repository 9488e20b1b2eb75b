// Plain stand-in of Minecraft 1.18.2's ShapedRecipe.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ShapedRecipe {
  /**
   * Accepts counts below one, which Minecraft rejects.
   */
  public static ItemStack m_151274_(JsonObject json) { return new ItemStack(item(json), GsonHelper.m_13824_(json, "count", 1)); }
  static Item item(JsonObject json) {
    String name = GsonHelper.m_13906_(json, "item");
    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
    if (item == null) { throw new JsonSyntaxException("Unknown item '" + name + "'"); }
    return item;
  }
}
