package com.valberia.jewels_grinder;

import static org.junit.jupiter.api.Assertions.*;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.item.ItemInit;
import com.valberia.jewels_grinder.item.ModCreativeModeTab;
import com.valberia.jewels_grinder.recipe.EmpowerTableRecipe;
import com.valberia.jewels_grinder.recipe.JewelGrinderRecipe;
import com.valberia.jewels_grinder.screen.ModMenuTypes;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    private static void assertRegistered(IForgeRegistry<?> registry, String... names) {
        for (String name : names) {
            assertTrue(registry.containsKey(new ResourceLocation("jewels_grinder", name)), name);
        }
    }

    private static List<String> listed(CreativeModeTab tab) {
        NonNullList<ItemStack> items = NonNullList.m_122779_();
        tab.m_6151_(items);
        return items.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).collect(Collectors.toList());
    }

    @Test
    void loaderRegistersTheModAndSetsUpTheClient() {
        ModLoader.load();
        assertRegistered(ForgeRegistries.BLOCKS, "jewel_grinder", "empower_table", "tool_box");
        assertRegistered(ForgeRegistries.ITEMS, "jewel_grinder", "empower_table", "tool_box", "steel_ingot", "iron_dust",
                "steel_dust", "gold_dust", "diamond_dust", "obsidian_dust", "gear", "grinder");
        assertRegistered(ForgeRegistries.BLOCK_ENTITIES, "jewel_grinder_block_entity", "empower_table_block_entity", "tool_box_block_entity");
        assertRegistered(ForgeRegistries.CONTAINERS, "jewel_grinder_menu", "empower_table_menu", "tool_box_menu");
        assertRegistered(ForgeRegistries.RECIPE_SERIALIZERS, "jewel_grinding", "empowering");
        assertRegistered(ForgeRegistries.MOB_EFFECTS, "bleeding");
        assertSame(JewelGrinderRecipe.Type.INSTANCE, Registry.f_122864_.getValue(new ResourceLocation("jewel_grinding")));
        assertSame(EmpowerTableRecipe.Type.INSTANCE, Registry.f_122864_.getValue(new ResourceLocation("empowering")));

        assertEquals(List.of("steel_ingot", "iron_dust", "steel_dust", "gold_dust", "diamond_dust", "obsidian_dust", "gear", "grinder"),
                listed(ModCreativeModeTab.JEWEL_DUST));
        assertEquals(List.of("jewel_grinder", "empower_table", "tool_box"), listed(ModCreativeModeTab.JEWEL_GRINDING_STATIONS));
        assertSame(ItemInit.DIAMOND_DUST.get(), ModCreativeModeTab.JEWEL_DUST.m_40787_().m_41720_());
        assertSame(BlockInit.JEWEL_GRINDER.get().m_5456_(), ModCreativeModeTab.JEWEL_GRINDING_STATIONS.m_40787_().m_41720_());

        for (var block : List.of(BlockInit.JEWEL_GRINDER, BlockInit.EMPOWER_TABLE, BlockInit.TOOL_BOX)) {
            assertTrue(ItemBlockRenderTypes.canRenderInLayer(block.get().m_49966_(), RenderType.m_110466_()));
        }
        for (var menu : List.of(ModMenuTypes.JEWEL_GRINDER_MENU, ModMenuTypes.EMPOWER_TABLE_MENU, ModMenuTypes.TOOL_BOX_MENU)) {
            assertTrue(MenuScreens.getScreenFactory(menu.get(), Minecraft.m_91087_(), 0, new TextComponent("")).isPresent());
        }
    }
}
