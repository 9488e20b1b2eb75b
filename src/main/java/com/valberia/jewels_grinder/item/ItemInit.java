/*
 * Declares the mod's items as deferred registrations in the "jewels_grinder" namespace and
 * attaches them to an event bus. Each constant holds only a supplier, so the Item objects are
 * built when the registry fires, after register has hooked ITEMS onto the bus. Every item's
 * properties name the JEWEL_DUST tab from ModCreativeModeTab, and that tab in turn asks
 * DIAMOND_DUST for its icon.
 */
package com.valberia.jewels_grinder.item;

import com.valberia.jewels_grinder.item.custom.GrinderItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    /**
     * The namespace given to create prefixes every id below, so "steel_ingot" registers as
     * jewels_grinder:steel_ingot.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "jewels_grinder");

    // General materials
    public static final RegistryObject<Item> STEEL_INGOT = ITEMS.register("steel_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST)));

    /**
     * The five dusts differ from the ingot and the gear only in also passing 64 to m_41487_.
     */
    public static final RegistryObject<Item> IRON_DUST = ITEMS.register("iron_dust",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST).m_41487_(64)));
    public static final RegistryObject<Item> STEEL_DUST = ITEMS.register("steel_dust",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST).m_41487_(64)));
    public static final RegistryObject<Item> GOLD_DUST = ITEMS.register("gold_dust",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST).m_41487_(64)));
    public static final RegistryObject<Item> DIAMOND_DUST = ITEMS.register("diamond_dust",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST).m_41487_(64)));
    public static final RegistryObject<Item> OBSIDIAN_DUST = ITEMS.register("obsidian_dust",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST).m_41487_(64)));

    public static final RegistryObject<Item> GEAR = ITEMS.register("gear",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST)));

    // Gameplay items
    public static final RegistryObject<Item> GRINDER = ITEMS.register("grinder",
            () -> new GrinderItem(new Item.Properties().m_41491_(ModCreativeModeTab.JEWEL_DUST).m_41503_(64)));

    /**
     * Without this call none of the suppliers above ever run and every RegistryObject in this
     * class stays empty, so it must happen before the registry events fire.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
