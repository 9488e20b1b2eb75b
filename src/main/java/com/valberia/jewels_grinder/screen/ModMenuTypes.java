/*
 * Registers the mod's three menu types through a Forge deferred register. Each RegistryObject
 * pairs a name with a menu constructor. The entries are created only after register(eventBus) has
 * attached MENUS to the mod event bus, so get() on them works only after registration.
 */
package com.valberia.jewels_grinder.screen;

import com.valberia.jewels_grinder.ModInit;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.CONTAINERS, ModInit.MODID);

    public static final RegistryObject<MenuType<JewelGrinderMenu>> JEWEL_GRINDER_MENU =
            registerMenuType(JewelGrinderMenu::new, "jewel_grinder_menu");

    public static final RegistryObject<MenuType<EmpowerTableMenu>> EMPOWER_TABLE_MENU =
            registerMenuType(EmpowerTableMenu::new, "empower_table_menu");

    public static final RegistryObject<MenuType<ToolBoxMenu>> TOOL_BOX_MENU =
            registerMenuType(ToolBoxMenu::new, "tool_box_menu");

    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(IContainerFactory<T> factory, String name) {
        // IForgeMenuType.create builds a menu type whose client factory also receives the extra
        // data buffer sent when the menu is opened, such as a block position.
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
