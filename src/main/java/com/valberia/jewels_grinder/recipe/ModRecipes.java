/*
 * Registers both recipe serializers in a deferred register under the "jewels_grinder" namespace,
 * each supplier returning that serializer's shared INSTANCE, so the registered object is the same
 * one each recipe's m_7707_ returns. Calling register attaches them to the event bus; until then
 * the RegistryObjects here stay empty.
 */
package com.valberia.jewels_grinder.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "jewels_grinder");

    public static final RegistryObject<RecipeSerializer<JewelGrinderRecipe>> JEWEL_GRINDING_SERIALIZER =
            SERIALIZERS.register("jewel_grinding", () -> JewelGrinderRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<EmpowerTableRecipe>> EMPOWERING_SERIALIZER =
            SERIALIZERS.register("empowering", () -> EmpowerTableRecipe.Serializer.INSTANCE);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
