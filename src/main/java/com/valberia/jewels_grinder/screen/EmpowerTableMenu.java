/*
 * Menu for the empower table: three block slots (sword, dust through ModMaterialSlot, result)
 * above the player's inventory, with progress read from a two-value data object. The server builds
 * it with the block entity's live data. The client builds it from a block position in the buffer,
 * with a fresh SimpleContainerData that m_38884_ keeps filled. The shift-click logic and the
 * player inventory layout are shared with JewelGrinderMenu.
 */
package com.valberia.jewels_grinder.screen;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.block.entity.custom.EmpowerTableBlockEntity;
import com.valberia.jewels_grinder.screen.slot.ModMaterialSlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class EmpowerTableMenu extends AbstractContainerMenu {
    private final EmpowerTableBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    public EmpowerTableMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // The position read from the buffer must hold an EmpowerTableBlockEntity in the client's
        // level, or the cast in the other constructor fails.
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public EmpowerTableMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.EMPOWER_TABLE_MENU.get(), pContainerId);
        this.blockEntity = (EmpowerTableBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;
        this.data = data;

        // slots 0 sword, 1 dust, 2 empowered sword; then the player's inventory and hotbar
        this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
            this.m_38897_(new SlotItemHandler(handler, 0, 31, 55));
            this.m_38897_(new ModMaterialSlot(handler, 1, 80, 55));
            this.m_38897_(new SlotItemHandler(handler, 2, 134, 55));
        });
        // These are added after the block slots, so player slots start at index 3, which
        // quickMove's blockSlots of 3 relies on. Without the capability they would start at 0.
        JewelGrinderMenu.playerInventorySlots(inv, 84).forEach(this::m_38897_);

        m_38884_(data);
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        int progressArrowSize = 26;

        // Scales progress to the 26-wide arrow. At progress 3 of 5, 3 * 26 / 5 gives 15 by integer
        // division. A zero limit gives 0 instead of dividing by zero.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        // There are three block slots, but only the first two take shift-clicked items, so the
        // result slot never receives them.
        return JewelGrinderMenu.quickMove(this.f_38839_, pIndex, 3, 2);
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, BlockInit.EMPOWER_TABLE.get());
    }
}
