// Plain stand-in of Forge's NetworkHooks (client and server in one process).
package net.minecraftforge.network;
import io.netty.buffer.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
  private static int containerCounter;
  /**
   * Builds the client menu and screen in the same process with no packet; window ids count up
   * without the wrap-around Forge uses.
   */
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
