// Plain stand-in of Minecraft 1.18.2's Item.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class Item implements ItemLike {
  public static final Map<Block, Item> f_41373_ = new HashMap<>();
  private final CreativeModeTab category;
  private final int maxStackSize;
  private final int maxDamage;
  public Item(Item.Properties properties) {
    this.category = properties.category;
    this.maxStackSize = properties.maxStackSize;
    this.maxDamage = properties.maxDamage;
  }

  public Item m_5456_() { return this; }
  public int m_41459_() { return maxStackSize; }
  public int m_41462_() { return maxDamage; }
  public boolean m_41465_() { return maxDamage > 0; }
  public String m_5524_() {
    ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
    return "item." + key.m_135827_() + "." + key.m_135815_();
  }

  /**
   * Matches only its own tab, whereas Minecraft's search tab would also list it.
   */
  public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
    if (category == tab) { items.add(new ItemStack(this)); }
  }

  public static class Properties {
    private CreativeModeTab category;
    private int maxStackSize = 64;
    private int maxDamage;
    public Item.Properties m_41491_(CreativeModeTab tab) {
      this.category = tab;
      return this;
    }

    /**
     * No error when durability is also set, unlike Minecraft.
     */
    public Item.Properties m_41487_(int size) {
      this.maxStackSize = size;
      return this;
    }

    public Item.Properties m_41503_(int durability) {
      this.maxDamage = durability;
      this.maxStackSize = 1;
      return this;
    }
  }
}
