// Plain stand-in of Minecraft 1.18.2's Items.
package net.minecraft.world.item;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
  public static final Item f_41852_ = register("air", new Item.Properties());
  /**
   * No creative tab is set, so none of these items lists in a tab, unlike Minecraft.
   */
  public static final Item f_42415_ = register("diamond", new Item.Properties());
  public static final Item f_42416_ = register("iron_ingot", new Item.Properties());
  public static final Item f_42417_ = register("gold_ingot", new Item.Properties());
  /**
   * Obsidian is a plain item with no block here, unlike Minecraft's block item.
   */
  public static final Item f_41999_ = register("obsidian", new Item.Properties());
  public static final Item f_42451_ = register("redstone", new Item.Properties());
  public static final Item f_42420_ = register("wooden_sword", new SwordItem(new Item.Properties().m_41503_(59)));
  public static final Item f_42425_ = register("stone_sword", new SwordItem(new Item.Properties().m_41503_(131)));
  public static final Item f_42383_ = register("iron_sword", new SwordItem(new Item.Properties().m_41503_(250)));
  public static final Item f_42430_ = register("golden_sword", new SwordItem(new Item.Properties().m_41503_(32)));
  public static final Item f_42388_ = register("diamond_sword", new SwordItem(new Item.Properties().m_41503_(1561)));
  public static final Item f_42393_ = register("netherite_sword", new SwordItem(new Item.Properties().m_41503_(2031)));
  private static Item register(String name, Item.Properties properties) { return register(name, new Item(properties)); }
  private static Item register(String name, Item item) {
    ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
    return item;
  }
}
