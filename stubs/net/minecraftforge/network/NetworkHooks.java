// Plain stand-in of Forge's NetworkHooks.openGui: the server's menu, the client's menu built from a buffer
// holding the pos, and the screen bound to the menu type (client and server share one process and level here).
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int containerCounter;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openGui(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        int windowId = ++containerCounter;
        AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraData.m_130064_(pos);
        MenuType type = menu.m_6772_();
        AbstractContainerMenu clientMenu = type.create(windowId, player.m_150109_(), extraData);
        menu.remote = clientMenu;
        player.f_36096_ = menu;
        Minecraft minecraft = Minecraft.m_91087_();
        MenuScreens.getScreenFactory(type, minecraft, windowId, containerSupplier.m_5446_()).ifPresent(factory ->
                minecraft.m_91152_(((MenuScreens.ScreenConstructor) factory).m_96214_(clientMenu, player.m_150109_(), containerSupplier.m_5446_())));
    }
}
