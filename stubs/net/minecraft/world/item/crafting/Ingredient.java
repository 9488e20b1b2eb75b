// Plain stand-in of Minecraft 1.18.2's Ingredient: a set of accepted items ("item" entries and arrays of them).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).collect(Collectors.toList()));
    }

    public ItemStack[] m_43908_() {
        return items.toArray(new ItemStack[0]);
    }

    public List<Integer> m_43931_() {
        return items.stream().map(s -> ((Registry<Item>) ForgeRegistries.ITEMS).m_7447_(s.m_41720_())).sorted().collect(Collectors.toList());
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        return items.isEmpty() ? stack.m_41619_() : items.stream().anyMatch(i -> stack.m_150930_(i.m_41720_()));
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        items.forEach(s -> buf.writeItemStack(s, false));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<ItemStack> items = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--) {
            items.add(buf.m_130267_());
        }
        return new Ingredient(items);
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json.isJsonArray()) {
            List<ItemStack> items = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> items.addAll(m_43917_(e).items));
            return new Ingredient(items);
        }
        return m_43929_(ShapedRecipe.item(json.getAsJsonObject()));
    }
}
