/*
 * Block entity that holds the grinder's three slots (jewel, grinder, result) and its grinding
 * progress. The level calls the static tick. Each call matches a copy of the slots against the
 * recipe manager. Progress counts up while a match, a usable grinder and room in the result slot
 * all hold. Once progress passes maxProgress, one jewel is used up, the grinder wears by one and
 * the result is added. Progress and its limit reach an open menu through data. The slots reach
 * menus and neighbours through the item-handler capability, which is only handed out after onLoad.
 */
package com.valberia.jewels_grinder.block.entity.custom;

import com.valberia.jewels_grinder.block.entity.ModBlockEntities;
import com.valberia.jewels_grinder.item.ItemInit;
import com.valberia.jewels_grinder.recipe.JewelGrinderRecipe;
import com.valberia.jewels_grinder.screen.JewelGrinderMenu;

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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class JewelGrinderBlockEntity extends BlockEntity implements MenuProvider {


    // Slot0: put jewel
    // Slot1: put grinder
    // Slot2: put output
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            // Every slot change ends up here, whether it comes from a menu, the static slot
            // accessors or craftItem, and each one calls m_6596_ on this block entity.
            m_6596_();
        }
    };

    /**
     * This stays empty until onLoad, so getCapability gives out no slots before then, and a menu
     * built at that point gets no block slots.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Index 0 is progress and index 1 is maxProgress. The menus pass this object to m_38884_ and
     * read it back by the same indices.
     */
    protected final ContainerData data;
    private int progress = 0;
    /**
     * The craft check in tick is progress > maxProgress, so a limit of 5 means five ticks of
     * progress and a craft on the sixth. This value is not saved, so a loaded entity starts again
     * from 5.
     */
    private int maxProgress = 5;

    public JewelGrinderBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModBlockEntities.JEWEL_GRINDER_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                // Unknown indices read as 0 and are ignored on write, so only the two indices
                // counted by m_6499_ carry values.
                switch (pIndex) {
                    case 0: return JewelGrinderBlockEntity.this.progress;
                    case 1: return JewelGrinderBlockEntity.this.maxProgress;
                    default: return 0;
                }
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0: JewelGrinderBlockEntity.this.progress = pValue; break;
                    case 1: JewelGrinderBlockEntity.this.maxProgress = pValue; break;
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
        return new TranslatableComponent("container.jewel_grinder");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // The server-side menu gets this entity's live data object, so it reads progress straight
        // from these fields.
        return new JewelGrinderMenu(pContainerId, pInventory, this, this.data);
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is answered here, with the same handler for every side.
        // The side is passed on only for other capabilities.
        if(cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return lazyItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Wrapping the single itemHandler means every holder of the capability works on the same
        // three slots.
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // Writes the slots and progress under the keys m_142466_ reads back. maxProgress is not
        // among them.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("jewel_grinder.progress", this.progress);

        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        progress = nbt.m_128451_("jewel_grinder.progress");

    }

    public void drops() {
        // Copies the slots into a plain container of the same size so Containers.m_19002_ can drop
        // them at this block's position.
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    // the tool box beside the grinder reads and fills these slots
    public static ItemStack getItemInSlot(JewelGrinderBlockEntity entity, int i) {
        return entity.itemHandler.getStackInSlot(i);
    }

    public static void setItemInSlot(JewelGrinderBlockEntity entity, ItemStack stack, int i) {
        // Goes through the handler, so onContentsChanged runs as it does for a menu change.
        entity.itemHandler.setStackInSlot(i, stack);
    }

    public static void removeItemInSlot(JewelGrinderBlockEntity entity, int i) {
        // Takes a single item from slot i, not the whole stack; for example, three diamonds become
        // two.
        entity.itemHandler.extractItem(i, 1, false);
    }

    /**
     * While hasRecipe holds, progress rises by one per call. With a limit of 5, ticks one to five
     * reach 1 to 5, the sixth reaches 6 and crafts, and crafting resets progress to 0. Once any
     * condition fails, progress drops to 0 at once, so an interrupted grind starts over.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, JewelGrinderBlockEntity pBlockEntity) {
        if(hasRecipe(pBlockEntity)) {
            pBlockEntity.progress++;
            // m_155232_ runs in both branches, so it is called on every tick whether or not
            // anything is ground.
            m_155232_(pLevel, pPos, pState);
            if(pBlockEntity.progress > pBlockEntity.maxProgress) {
                craftItem(pBlockEntity);
            }
        } else {
            pBlockEntity.resetProgress();
            m_155232_(pLevel, pPos, pState);
        }
    }

    private static Optional<JewelGrinderRecipe> findRecipe(JewelGrinderBlockEntity entity) {
        // The recipe manager matches against a container, so the handler's stacks are first copied
        // into a SimpleContainer of the same size. The result is the first grinding recipe that
        // matches, or empty.
        Level level = entity.f_58857_;

        SimpleContainer inventory = new SimpleContainer(entity.itemHandler.getSlots());
        for (int i = 0; i < entity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, entity.itemHandler.getStackInSlot(i));
        }

        return level.m_7465_().m_44015_(JewelGrinderRecipe.Type.INSTANCE, inventory, level);
    }

    /**
     * Four conditions must hold: a grinding recipe matches, slot 1 holds the mod's grinder, its
     * damage is below its maximum, and the result slot can take the output. Because && binds
     * tighter than ||, the last part reads as an empty slot, or the same item with the summed
     * count within the stack limit. With a limit of 64, 63 in the slot plus a result of 1 fits,
     * and 64 plus 1 does not.
     */
    private static boolean hasRecipe(JewelGrinderBlockEntity entity) {
        Optional<JewelGrinderRecipe> match = findRecipe(entity);
        ItemStack grinder = entity.itemHandler.getStackInSlot(1);
        ItemStack output = entity.itemHandler.getStackInSlot(2);
        // a grinder worn to its durability (64) stays in its slot but grinds no more
        return match.isPresent() && grinder.m_150930_(ItemInit.GRINDER.get()) && grinder.m_41773_() < grinder.m_41776_()
                && (output.m_41619_() || output.m_150930_(match.get().m_8043_().m_41720_())
                && output.m_41613_() + match.get().m_8043_().m_41613_() <= output.m_41741_());
    }

    private void resetProgress() {
        this.progress = 0;
    }

    /**
     * This runs only right after hasRecipe passed in the same tick, so the get on the recipe finds
     * a match. The result is read before the jewel is taken, since taking the last jewel could
     * leave nothing to match and the get would then fail.
     */
    private static void craftItem(JewelGrinderBlockEntity entity) {
        ItemStack result = findRecipe(entity).get().m_8043_();
        ItemStack output = entity.itemHandler.getStackInSlot(2);
        ItemStack grinder = entity.itemHandler.getStackInSlot(1);

        entity.itemHandler.extractItem(0, 1, false);
        // Damage rises by one per grind, for example from 63 to 64. The stack is written back
        // through setStackInSlot so the handler registers the change.
        grinder.m_41721_(grinder.m_41773_() + 1);
        entity.itemHandler.setStackInSlot(1, grinder);
        // Slot 2 is replaced by a new stack of the result's item with the old count plus the
        // result's count; for example, 1 dust plus 1 gives 2. From an empty slot the count is just
        // the result's.
        entity.itemHandler.setStackInSlot(2, new ItemStack(result.m_41720_(), output.m_41613_() + result.m_41613_()));

        // Resetting here makes the next grind start counting from zero.
        entity.resetProgress();
    }
}
