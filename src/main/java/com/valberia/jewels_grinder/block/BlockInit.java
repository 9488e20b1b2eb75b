/*
 * Declares the mod's three blocks through a deferred register and adds a matching block item for
 * each in the JEWEL_GRINDING_STATIONS tab. registerBlock registers both under one name, so a block
 * and its item share the same id. Suppliers delay construction until the registry fires, and none
 * of it happens unless register is called with the mod bus.
 */
package com.valberia.jewels_grinder.block;

import com.valberia.jewels_grinder.block.custom.EmpowerTableBlock;
import com.valberia.jewels_grinder.block.custom.JewelGrinderBlock;
import com.valberia.jewels_grinder.block.custom.ToolBoxBlock;
import com.valberia.jewels_grinder.item.ItemInit;
import com.valberia.jewels_grinder.item.ModCreativeModeTab;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    /**
     * The namespace is the literal string rather than ModInit.MODID, so the two values must stay
     * equal.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "jewels_grinder");

    //blocks

    public static final RegistryObject<Block> JEWEL_GRINDER = registerBlock("jewel_grinder",
            () -> new JewelGrinderBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76365_)
                    .m_60913_(8f, 20f).m_60999_().m_60955_()), ModCreativeModeTab.JEWEL_GRINDING_STATIONS);

    /**
     * Uses the same material and color as the grinder, but passes 10f and 24f to m_60913_ instead
     * of 8f and 20f.
     */
    public static final RegistryObject<Block> EMPOWER_TABLE = registerBlock("empower_table",
            () -> new EmpowerTableBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76365_)
                    .m_60913_(10f, 24f).m_60999_().m_60955_()), ModCreativeModeTab.JEWEL_GRINDING_STATIONS);

    /**
     * Unlike the other two blocks, this one uses different Material and MaterialColor fields and
     * leaves out m_60955_.
     */
    public static final RegistryObject<Block> TOOL_BOX = registerBlock("tool_box",
            () -> new ToolBoxBlock(BlockBehaviour.Properties.m_60944_(Material.f_76320_, MaterialColor.f_76362_)
                    .m_60913_(7f, 20f).m_60999_()), ModCreativeModeTab.JEWEL_GRINDING_STATIONS);

    /**
     * Registers the block first and then passes its RegistryObject to the item registration, so
     * the item never holds a block instance directly.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    /**
     * block.get() runs inside the supplier, so it is resolved only when ItemInit.ITEMS creates the
     * item, not at class load. The tab is passed to m_41491_ on the item properties.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab) {
        return ItemInit.ITEMS.register(name, () -> new BlockItem(block.get(),
                new Item.Properties().m_41491_(tab)));
    }

    /**
     * Attaches only the block register; the block items go into ItemInit.ITEMS, which ModInit
     * registers separately.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
