// Plain stand-in of Minecraft 1.18.2's MenuType.
package net.minecraft.world.inventory;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.network.*;

public class MenuType<T extends AbstractContainerMenu> {
  private final IContainerFactory<T> factory;
  public MenuType(IContainerFactory<T> factory) { this.factory = factory; }
  public T create(int windowId, Inventory inventory, FriendlyByteBuf extraData) { return factory.create(windowId, inventory, extraData); }
}
