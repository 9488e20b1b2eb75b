/*
 * Mod entry point: the constructor takes the mod event bus, adds the client setup listener to it
 * and passes that same bus to each deferred register, so the loader registers the blocks, items,
 * block entity types, menu types, recipes and effects. Client setup later binds render layers and
 * screens to the registered blocks and menu types.
 */
package com.valberia.jewels_grinder;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.block.entity.ModBlockEntities;
import com.valberia.jewels_grinder.effect.ModEffects;
import com.valberia.jewels_grinder.item.ItemInit;
import com.valberia.jewels_grinder.recipe.ModRecipes;
import com.valberia.jewels_grinder.screen.EmpowerTableScreen;
import com.valberia.jewels_grinder.screen.JewelGrinderScreen;
import com.valberia.jewels_grinder.screen.ModMenuTypes;
import com.valberia.jewels_grinder.screen.ToolBoxScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModInit.MODID)
public class ModInit
{
    /**
     * DeferredRegister entries take effect only after their register is attached to the mod bus,
     * so each register call here is needed for its objects to exist.
     */
    public ModInit() {
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // clientSetup calls get() on RegistryObjects, so it depends on registration having already
        // filled them.
        modEventBus.addListener(this::clientSetup);

        BlockInit.register(modEventBus);
        ItemInit.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModEffects.register(modEventBus);
    }


    /**
     * ModBlockEntities uses this constant as its namespace, but BlockInit repeats the literal
     * "jewels_grinder", so a change here must also be made there.
     */
    public static final String MODID = "jewels_grinder";

    private void clientSetup(final FMLClientSetupEvent event) {

        // All three blocks get the same layer from RenderType.m_110466_.
        ItemBlockRenderTypes.setRenderLayer(BlockInit.JEWEL_GRINDER.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.EMPOWER_TABLE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.TOOL_BOX.get(), RenderType.m_110466_());


        // Binds each menu type to a factory that builds its screen from the menu, the player
        // inventory and the title.
        MenuScreens.m_96206_(ModMenuTypes.JEWEL_GRINDER_MENU.get(), (pMenu, pPlayerInventory, pTitle) -> new JewelGrinderScreen(pMenu, pPlayerInventory, pTitle));
        MenuScreens.m_96206_(ModMenuTypes.EMPOWER_TABLE_MENU.get(), (pMenu, pPlayerInventory, pTitle) -> new EmpowerTableScreen(pMenu, pPlayerInventory, pTitle));
        MenuScreens.m_96206_(ModMenuTypes.TOOL_BOX_MENU.get(), (pMenu, pPlayerInventory, pTitle) -> new ToolBoxScreen(pMenu, pPlayerInventory, pTitle));

    }

}
