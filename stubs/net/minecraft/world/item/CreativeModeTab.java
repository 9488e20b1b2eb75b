// Plain stand-in of Minecraft 1.18.2's CreativeModeTab: its icon and the registered items that name it.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    private final String langId;
    private ItemStack iconItemStack = ItemStack.f_41583_;

    public CreativeModeTab(String label) {
        this.langId = label;
    }

    public abstract ItemStack m_6976_();

    public ItemStack m_40787_() {
        if (iconItemStack.m_41619_()) {
            iconItemStack = m_6976_();
        }
        return iconItemStack;
    }

    public void m_6151_(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            item.m_6787_(this, items);
        }
    }

    @Override
    public String toString() {
        return "itemGroup." + langId;
    }
}
