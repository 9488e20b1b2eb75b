// Plain stand-in of Minecraft 1.18.2's Ingredient.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class Ingredient implements Predicate<ItemStack> {
  public static final Ingredient f_43901_ = new Ingredient(List.of());
  private final List<ItemStack> items;
  private Ingredient(List<ItemStack> items) { this.items = items; }
  public static Ingredient m_43929_(ItemLike... items) {
    // Keeps empty stacks such as air, which Minecraft drops.
    return new Ingredient(Arrays.stream(items).map(ItemStack::new).collect(Collectors.toList()));
  }

  public ItemStack[] m_43908_() { return items.toArray(new ItemStack[0]); }
  public List<Integer> m_43931_() {
    return items.stream().map(s -> ((Registry<Item>) ForgeRegistries.ITEMS).m_7447_(s.m_41720_())).sorted().collect(Collectors.toList());
  }

  public boolean test(ItemStack stack) {
    if (stack == null) { return false; }
    return items.isEmpty() ? stack.m_41619_() : items.stream().anyMatch(i -> stack.m_150930_(i.m_41720_()));
  }

  public void m_43923_(FriendlyByteBuf buf) {
    buf.writeInt(items.size());
    items.forEach(s -> buf.writeItemStack(s, false));
  }

  public static Ingredient m_43940_(FriendlyByteBuf buf) {
    List<ItemStack> items = new ArrayList<>();
    for (int n = buf.readInt(); n > 0; n--) { items.add(buf.m_130267_()); }
    return new Ingredient(items);
  }

  /**
   * Reads only item entries, with no tags, and accepts an empty array, which Minecraft rejects.
   */
  public static Ingredient m_43917_(JsonElement json) {
    if (json.isJsonArray()) {
      List<ItemStack> items = new ArrayList<>();
      json.getAsJsonArray().forEach(e -> items.addAll(m_43917_(e).items));
      return new Ingredient(items);
    }
    return m_43929_(ShapedRecipe.item(json.getAsJsonObject()));
  }
}
