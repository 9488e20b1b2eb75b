/*
 * Runs a three-slot table that upgrades a jewel. While a recipe matches, slot 2 is empty, slot 1
 * holds at least five of a handled material and the jewel's tag for that material is not 3, it
 * counts up progress each tick. Then it rolls a chance to raise that tag by one. tick drives the
 * flow: hasRecipe gates each tick, and craftItem does the roll, places the jewel in slot 2 and
 * consumes one jewel and five material. progress and maxProgress are shared with the menu through
 * the ContainerData. The item handler is exposed as a capability only after onLoad runs, and
 * invalidateCaps closes it.
 */
package com.valberia.jewels_grinder.block.entity.custom;

import com.valberia.jewels_grinder.block.entity.ModBlockEntities;
import com.valberia.jewels_grinder.item.ItemInit;
import com.valberia.jewels_grinder.recipe.EmpowerTableRecipe;
import com.valberia.jewels_grinder.screen.EmpowerTableMenu;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class EmpowerTableBlockEntity extends BlockEntity implements MenuProvider{


    // Slot0: put jewel
    // Slot1: put dust
    // Slot2: put output
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        // Any change to any of the three slots calls m_6596_, so edits made through the menu or
        // through a capability holder reach the same hook.
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    /**
     * Empty until onLoad swaps in a handle to itemHandler, so capability queries made before that
     * get nothing back.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Handed to EmpowerTableMenu. Index 0 is progress and index 1 is maxProgress, read and written
     * through the anonymous class below.
     */
    protected final ContainerData data;
    private int progress = 0;
    /**
     * The craft fires once progress exceeds this, so with 5 it takes six consecutive qualifying
     * ticks (progress 1 through 6). Only progress is saved, so a value set through data reverts to
     * 5 after a reload.
     */
    private int maxProgress = 5;

    public EmpowerTableBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModBlockEntities.EMPOWER_TABLE_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                switch (pIndex) {
                    case 0: return EmpowerTableBlockEntity.this.progress;
                    case 1: return EmpowerTableBlockEntity.this.maxProgress;
                    // Other indices read 0 and their writes are ignored, in line with the count of
                    // 2 reported below.
                    default: return 0;
                }
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0: EmpowerTableBlockEntity.this.progress = pValue; break;
                    case 1: EmpowerTableBlockEntity.this.maxProgress = pValue; break;
                }
            }

            @Override
            public int m_6499_() {
                return 2;
            }
        };
    }

    @Override
    public Component m_5446_() {
        return new TranslatableComponent("container.empower_table");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // The menu receives this same data object, so writes made through it land in this entity's
        // fields.
        return new EmpowerTableMenu(pContainerId, pInventory, this, this.data);
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if(cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // The same lazy handle is returned for any side, so every face reaches all three
            // slots.
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating the handle tells anything holding it that the inventory is gone.
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // Only the slots and progress are stored; maxProgress restarts at its field default on
        // load.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("empower_table.progress", this.progress);

        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        progress = nbt.m_128451_("empower_table.progress");

    }

    public void drops() {
        // Copies each slot into a SimpleContainer of the same size and hands it, with this
        // entity's f_58857_ and f_58858_, to Containers.m_19002_.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, EmpowerTableBlockEntity pBlockEntity) {
        if(hasRecipe(pBlockEntity)) {
            pBlockEntity.progress++;
            m_155232_(pLevel, pPos, pState);
            // Progress is not reset after crafting. On the next tick slot 2 is occupied, hasRecipe
            // fails and the else branch zeroes it.
            if(pBlockEntity.progress > pBlockEntity.maxProgress) {
                craftItem(pBlockEntity);
            }
        } else {
            // Any failed condition drops progress to 0, so taking out an input midway restarts the
            // count.
            pBlockEntity.resetProgress();
            m_155232_(pLevel, pPos, pState);
        }
    }

    /**
     * All four checks must pass, evaluated left to right: a recipe match for the copied slots, an
     * empty output slot, the material's level tag not at 3, and at least five items in slot 1.
     */
    private static boolean hasRecipe(EmpowerTableBlockEntity entity) {
        Level level = entity.f_58857_;

        // 把itemHandler內的物品複製到SimpleContainer
        SimpleContainer inventory = new SimpleContainer(entity.itemHandler.getSlots());
        for (int i = 0; i < entity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, entity.itemHandler.getStackInSlot(i));
        }

        // 去EmpowerTableRecipe檢查物品
        Optional<EmpowerTableRecipe> match = level.m_7465_()
                .m_44015_(EmpowerTableRecipe.Type.INSTANCE, inventory, level);
        // 查看該物品是否真的存在，並且輸出物是否可以放進去
        return match.isPresent() && canInsertItemIntoOutputSlot(inventory) && limitLevel(entity) && enoughMaterials(inventory);
    }

    private void resetProgress() {
        this.progress = 0;
    }

    /**
     * Slot 2 must pass m_41619_. craftItem sets the output slot whole rather than merging into it,
     * so an occupied slot blocks the craft.
     */
    private static boolean canInsertItemIntoOutputSlot(SimpleContainer inventory) {
        return inventory.m_8020_(2).m_41619_();
    }

    private static boolean enoughMaterials(SimpleContainer inventory){
        // The threshold of 5 matches the five items craftItem extracts from slot 1.
        return inventory.m_8020_(1).m_41613_() >= 5;
    }

    private static void craftItem(EmpowerTableBlockEntity entity) {
        // Simulated extract, so slot 0 is unchanged here. The real removal happens only after the
        // result is placed in slot 2.
        ItemStack original = entity.itemHandler.extractItem(0, 1, true);
        ItemStack material = entity.itemHandler.getStackInSlot(1);
        // The tag object is edited and set back on the stack only when a roll succeeds.
        CompoundTag nbt = original.m_41783_();

        // 根據material來決定給予的效果
        // 每一次的機率越來越小，也就是給予等級越高的效果越難
        if(material.m_41720_() == ItemInit.DIAMOND_DUST.get()) {
            int i = nbt.m_128451_("Bleeding");
            double chance = Math.random();
            // Chance for the next level is 0.8 × 0.4^level: level 0 gives 0.8, level 1 gives 0.32
            // and level 2 gives 0.128. A failed roll still outputs the jewel unchanged and
            // consumes the inputs.
            double weight = Math.pow(0.4, i) * 0.8;
            if(chance < weight) {
                nbt.m_128405_("Bleeding", i + 1);
                original.m_41751_(nbt);
            }
        } else if(material.m_41720_() == ItemInit.IRON_DUST.get()) {
            int i = nbt.m_128451_("Thump");
            double chance = Math.random();
            double weight = Math.pow(0.4, i) * 0.8;
            if(chance < weight) {
                nbt.m_128405_("Thump", i + 1);
                original.m_41751_(nbt);
            }
        } else if(material.m_41720_() == ItemInit.GOLD_DUST.get()) {
            int i = nbt.m_128451_("Wealth");
            double chance = Math.random();
            double weight = Math.pow(0.4, i) * 0.8;
            if(chance < weight) {
                nbt.m_128405_("Wealth", i + 1);
                original.m_41751_(nbt);
            }
        } else if(material.m_41720_() == ItemInit.STEEL_DUST.get()) {
            int i = nbt.m_128451_("Resist");
            double chance = Math.random();
            double weight = Math.pow(0.4, i) * 0.8;
            if(chance < weight) {
                nbt.m_128405_("Resist", i + 1);
                original.m_41751_(nbt);
            }
        } else if(material.m_41720_() == ItemInit.OBSIDIAN_DUST.get()) {
            int i = nbt.m_128451_("Death");
            double chance = Math.random();
            double weight = Math.pow(0.4, i) * 0.8;
            if(chance < weight) {
                nbt.m_128405_("Death", i + 1);
                original.m_41751_(nbt);
            }
        } else if(material.m_41720_() == Items.f_42451_) {
            int i = nbt.m_128451_("Charge");
            double chance = Math.random();
            double weight = Math.pow(0.4, i) * 0.8;
            if(chance < weight) {
                nbt.m_128405_("Charge", i + 1);
                // Charged is passed through Math.max(0, ...), so a negative value is written back
                // as 0 and any other value stays as it is.
                nbt.m_128405_("Charged", Math.max(0, nbt.m_128451_("Charged")));
                original.m_41751_(nbt);
            }
        }

        // The result goes in before the inputs are taken. hasRecipe already confirmed that slot 2
        // is empty and slot 1 holds at least five.
        entity.itemHandler.setStackInSlot(2, original);
        entity.itemHandler.extractItem(0, 1, false);
        entity.itemHandler.extractItem(1, 5, false);
    }

    // 限制給予的等級(最高只到3)
    private static boolean limitLevel(EmpowerTableBlockEntity entity) {
        // Returns true only when slot 1 holds one of the six handled materials and that material's
        // tag on the jewel is not exactly 3. Any other material yields false, which makes
        // hasRecipe fail.
        CompoundTag nbt = entity.itemHandler.getStackInSlot(0).m_41783_();
        Item material = entity.itemHandler.getStackInSlot(1).m_41720_();
        return (material == ItemInit.DIAMOND_DUST.get() && nbt.m_128451_("Bleeding") != 3)
                || (material == ItemInit.IRON_DUST.get() && nbt.m_128451_("Thump") != 3)
                || (material == ItemInit.GOLD_DUST.get() && nbt.m_128451_("Wealth") != 3)
                || (material == ItemInit.STEEL_DUST.get() && nbt.m_128451_("Resist") != 3)
                || (material == ItemInit.OBSIDIAN_DUST.get() && nbt.m_128451_("Death") != 3)
                || (material == Items.f_42451_ && nbt.m_128451_("Charge") != 3);
    }
}
