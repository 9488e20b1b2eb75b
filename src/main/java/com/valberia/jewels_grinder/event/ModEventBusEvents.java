/*
 * Enters the grinding and empowering recipe types into Registry.f_122864_ when the recipe
 * serializer registry event fires on the mod bus.
 */
package com.valberia.jewels_grinder.event;

import com.valberia.jewels_grinder.ModInit;
import com.valberia.jewels_grinder.recipe.EmpowerTableRecipe;
import com.valberia.jewels_grinder.recipe.JewelGrinderRecipe;

import net.minecraft.core.Registry;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModInit.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void registerRecipeTypes(final RegistryEvent.Register<RecipeSerializer<?>> event) {
        // Each type is the singleton Type.INSTANCE that the JEI plugin later passes to the recipe
        // manager, and these names match the paths of the JEI category UIDs, jewel_grinding and
        // empowering.
        Registry.m_122961_(Registry.f_122864_, "jewel_grinding", JewelGrinderRecipe.Type.INSTANCE);
        Registry.m_122961_(Registry.f_122864_, "empowering", EmpowerTableRecipe.Type.INSTANCE);
    }
}
