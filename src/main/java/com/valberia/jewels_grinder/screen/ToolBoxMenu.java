/*
 * Menu for the tool box: 36 block slots from its item-handler capability in three rows of 12, then
 * the player's inventory from JewelGrinderMenu.playerInventorySlots at 92, for 72 slots in all. It
 * registers no data object, so it shows no progress. Shift-clicks go through the shared quickMove.
 */
package com.valberia.jewels_grinder.screen;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.block.entity.custom.ToolBoxBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ToolBoxMenu extends AbstractContainerMenu {
    private final ToolBoxBlockEntity blockEntity;
    private final Level level;

    public ToolBoxMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()));
    }

    public ToolBoxMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        super(ModMenuTypes.TOOL_BOX_MENU.get(), pContainerId);
        this.blockEntity = (ToolBoxBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;

        // rows of 12: slots 0-11 jewels, 12-23 grinders, 24-35 results; then the player's inventory and hotbar
        this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
            for (int i = 0; i < 36; i++) {
                // Slot i sits in column i % 12 and row i / 12; slot 13, for example, lands at x
                // -1, y 28.
                this.m_38897_(new SlotItemHandler(handler, i, -19 + (i % 12) * 18, 10 + (i / 12) * 18));
            }
        });
        JewelGrinderMenu.playerInventorySlots(inv, 92).forEach(this::m_38897_);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // All 36 block slots count as inputs, so a shift-click from the player may land in any
        // row, the result row included.
        return JewelGrinderMenu.quickMove(this.f_38839_, pIndex, 36, 36);
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, BlockInit.TOOL_BOX.get());
    }
}
