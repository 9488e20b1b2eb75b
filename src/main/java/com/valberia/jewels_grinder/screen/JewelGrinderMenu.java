/*
 * Menu for the jewel grinder, and home of two helpers the other menus reuse: quickMove for
 * shift-clicks and playerInventorySlots for the 36 player slots. Block slots come from the block
 * entity's item-handler capability and are added first, so indices 0 to 2 belong to the block and
 * 3 onward to the player. The data object is registered with m_38884_ so that isCrafting and
 * getScaledProgress read the block's progress.
 */
package com.valberia.jewels_grinder.screen;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.block.entity.custom.JewelGrinderBlockEntity;
import com.valberia.jewels_grinder.screen.slot.ModJewelSlot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class JewelGrinderMenu extends AbstractContainerMenu {
    private final JewelGrinderBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    // the client's menu, opened from the block pos that the server wrote into the buffer
    public JewelGrinderMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public JewelGrinderMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.JEWEL_GRINDER_MENU.get(), pContainerId);
        this.blockEntity = (JewelGrinderBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;
        this.data = data;

        // slots 0 jewel, 1 grinder, 2 result; then the player's inventory and hotbar
        this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(handler -> {
            // ModJewelSlot decides what the jewel slot accepts. The grinder and result slots are
            // plain, so checking which grinder counts is left to the block entity's hasRecipe.
            this.m_38897_(new ModJewelSlot(handler, 0, 44, 40));
            this.m_38897_(new SlotItemHandler(handler, 1, 80, 16));
            this.m_38897_(new SlotItemHandler(handler, 2, 116, 40));
        });
        playerInventorySlots(inv, 84).forEach(this::m_38897_);

        m_38884_(data);
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    public int getScaledProgress() {
        int progress = this.data.m_6413_(0);
        int maxProgress = this.data.m_6413_(1);
        int progressArrowSize = 26;

        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, BlockInit.JEWEL_GRINDER.get());
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        return quickMove(this.f_38839_, pIndex, 3, 2);
    }

    // shift-click: the block's stack to the player's slots, the player's to the block's inputs; nothing moved ends it
    static ItemStack quickMove(List<Slot> slots, int index, int blockSlots, int inputSlots) {
        Slot slot = slots.get(index);
        // The slot's own stack is handed to m_150659_ on each target in turn. Each target takes
        // what it can, so the stack shrinks and later targets see only the rest. Targets are tried
        // in list order, so the upper inventory rows fill before the hotbar.
        ItemStack stack = slot.m_7993_();
        // The count is taken before moving, so afterwards the code can tell whether anything left
        // the slot.
        int count = stack.m_41613_();
        (index < blockSlots ? slots.subList(blockSlots, slots.size()) : slots.subList(0, inputSlots)).forEach(s -> s.m_150659_(stack));
        // Writes the shrunk stack back, or the empty stack once all of it has moved.
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        // Returns the remainder when something moved and the empty stack when nothing did. For
        // example, moving 1 dust from the result slot leaves a count of 0, which is below 1, so
        // that now-empty stack is returned.
        return stack.m_41613_() < count ? stack : ItemStack.f_41583_;
    }

    // the player's three inventory rows from the top given, and the hotbar below them
    static List<Slot> playerInventorySlots(Inventory inv, int top) {
        // For a top of 84, the rows sit at y 84, 102 and 120 and the hotbar at 142. Inventory
        // indices 9 to 35 come first, then 0 to 8.
        List<Slot> slots = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                // Adding 9 skips the hotbar indices 0 to 8: row 0, column 0 is index 9, and row 2,
                // column 8 is 35.
                slots.add(new Slot(inv, l + i * 9 + 9, 8 + l * 18, top + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            slots.add(new Slot(inv, i, 8 + i * 18, top + 58));
        }
        return slots;
    }
}
