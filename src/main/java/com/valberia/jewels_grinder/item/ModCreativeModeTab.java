/*
 * Defines two creative tabs whose icon method builds a new stack from a registered object on each
 * call, so the registry lookups happen only when an icon is requested, not when the class loads.
 */
package com.valberia.jewels_grinder.item;

import com.valberia.jewels_grinder.block.BlockInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    public static final CreativeModeTab JEWEL_DUST = new CreativeModeTab("jewel_dust") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemInit.DIAMOND_DUST.get());
        }
    };

    public static final CreativeModeTab JEWEL_GRINDING_STATIONS = new CreativeModeTab("jewel_grinding_stations") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(BlockInit.JEWEL_GRINDER.get());
        }
    };
}
