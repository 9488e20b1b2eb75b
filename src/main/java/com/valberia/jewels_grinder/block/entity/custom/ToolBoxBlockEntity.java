/*
 * Keeps a 36-slot box that moves items one at a time while the block in front of it, by its
 * FACING, is a jewel grinder. Slots 0–11 feed grinder slot 0, slots 12–23 feed grinder slot 1, and
 * grinder slot 2 is pulled into slots 24–35. tick raises three independent counters. For each
 * group whose counter passes its limit, it scans that group's slots through checkSlots.
 * tryPlaceItemInSlot decides whether a move is allowed and zeroes the group's counter, and
 * moveItem carries it out. The six counters are exposed as ContainerData, and only progress is
 * saved.
 */
package com.valberia.jewels_grinder.block.entity.custom;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.block.entity.ModBlockEntities;
import com.valberia.jewels_grinder.screen.ToolBoxMenu;

import javax.annotation.Nonnull;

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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ToolBoxBlockEntity extends BlockEntity implements MenuProvider{
    /**
     * Read from this entity's block state to choose which neighbouring position counts as the
     * grinder.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    // slot 0 ~ 11 : Item1 in JewelGrinder slot
    // slot 12 ~ 23 : Item2 in JewelGrinder slot
    // slot 24 ~ 35 : result in JewelGrinder slot
    private final ItemStackHandler itemHandler = new ItemStackHandler(36) {
        // Any change to any of the 36 slots calls m_6596_, whether it comes from the menu, a
        // capability holder or tick.
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Indices 0–5 map to progress, maxProgress, progress_tool, maxProgress_tool, progress_result
     * and maxProgress_result, in that order.
     */
    protected final ContainerData data;
    private int progress = 0;
    /**
     * Feeding from slots 0–11 fires once progress exceeds 5, on the sixth tick. Pulling results
     * fires once progress_result exceeds 1, on the second tick.
     */
    private int maxProgress = 5;
    private int progress_tool = 0;
    private int maxProgress_tool = 5;
    private int progress_result = 0;
    private int maxProgress_result = 1;

    public ToolBoxBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(ModBlockEntities.TOOL_BOX_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                switch (pIndex) {
                    case 0: return ToolBoxBlockEntity.this.progress;
                    case 1: return ToolBoxBlockEntity.this.maxProgress;
                    case 2: return ToolBoxBlockEntity.this.progress_tool;
                    case 3: return ToolBoxBlockEntity.this.maxProgress_tool;
                    case 4: return ToolBoxBlockEntity.this.progress_result;
                    case 5: return ToolBoxBlockEntity.this.maxProgress_result;
                    // Other indices read 0 and their writes are ignored, in line with the count of
                    // 6 below.
                    default: return 0;
                }
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 0: ToolBoxBlockEntity.this.progress = pValue; break;
                    case 1: ToolBoxBlockEntity.this.maxProgress = pValue; break;
                    case 2: ToolBoxBlockEntity.this.progress_tool = pValue; break;
                    case 3: ToolBoxBlockEntity.this.maxProgress_tool = pValue; break;
                    case 4: ToolBoxBlockEntity.this.progress_result = pValue; break;
                    case 5: ToolBoxBlockEntity.this.maxProgress_result = pValue; break;
                }
            }

            @Override
            public int m_6499_() {
                return 6;
            }
        };
    }

    @Override
    public Component m_5446_() {
        return new TranslatableComponent("container.tool_box");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        // The menu is built from the player inventory and this entity alone.
        return new ToolBoxMenu(pContainerId, pInventory, this);
    }

    @Override
    public @Nonnull <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @javax.annotation.Nullable Direction side) {
        if(cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // The same lazy handle is returned for any side, so every face reaches all 36 slots.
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
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // Only progress is stored. progress_tool, progress_result and all three limits start from
        // their field defaults after a reload.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("tool_box.progress", this.progress);

        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        progress = nbt.m_128451_("tool_box.progress");

    }

    /**
     * Puts all 36 slots into one SimpleContainer, so a single Containers.m_19002_ call covers them
     * with this entity's f_58857_ and f_58858_.
     */
    public void drops() {
        SimpleContainer inventory = new SimpleContainer(itemHandler.getSlots());
        for(int i = 0; i < itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, itemHandler.getStackInSlot(i));
        }

        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    //在箱子與前方的JewelGrinder之間搬移物品
    //move items between the box and the JewelGrinder it faces
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, ToolBoxBlockEntity pBlockEntity) {
        // The neighbour test comes first each tick. All three counters rise together, and
        // m_155232_ runs whether or not anything moves.
        if(getBlockBeside(pLevel, pBlockEntity) == BlockInit.JEWEL_GRINDER.get()) {
            pBlockEntity.progress++;
            pBlockEntity.progress_tool++;
            pBlockEntity.progress_result++;
            m_155232_(pLevel, pPos, pState);

            //itemHandler的格子0~11是  箱子格子        -> JewelGrinder slot 0
            //itemHandler的格子12~23是 工具格子        -> JewelGrinder slot 1
            //itemHandler的格子24~35是 JewelGrinder結果格子 <- JewelGrinder slot 2
            // formula: box slots feed JewelGrinder slot 0 and 1, JewelGrinder slot 2 is pulled into the box

            //===========================
            //放東西規則 none tool
            if(pBlockEntity.progress > pBlockEntity.maxProgress) {
                // Acceptance zeroes the counter, so each group loop stops at the first accepted
                // slot and at most one item per group moves per firing. With no accepted move the
                // counter stays above its limit, and the scan repeats on every later tick.
                int i = 0;
                for(int j = 0; j < 12; j++) {
                    // With i fixed at 0, j + (i*12) is just j, covering box slots 0–11.
                    checkSlots(pLevel, pBlockEntity, i, j + (i*12));
                    if(pBlockEntity.progress <= pBlockEntity.maxProgress){
                        break;
                    }
                }
            }
            //===========================
            //放東西規則 in slot one
            if(pBlockEntity.progress_tool > pBlockEntity.maxProgress_tool){
                int i = 1;
                for(int j = 12; j < 24; j++){
                    // Box slots 12–23 are matched against grinder slot 1.
                    checkSlots(pLevel, pBlockEntity, i, j);
                    if(pBlockEntity.progress_tool <= pBlockEntity.maxProgress_tool){
                        break;
                    }
                }
            }
            //===========================
            //放東西規則 in slot result
            if(pBlockEntity.progress_result > pBlockEntity.maxProgress_result){
                int i = 2;
                for(int j = 24; j < 36; j++){
                    // Box slots 24–35 receive from grinder slot 2. progress_result is zeroed only
                    // by an accepted placement check.
                    checkSlots(pLevel, pBlockEntity, i, j);
                    if(pBlockEntity.progress_result <= pBlockEntity.maxProgress_result){
                        break;
                    }
                }
            }
            //===========================
            //放東西規則 end
        } else {
            // Only progress is zeroed when the grinder is absent. progress_tool and
            // progress_result keep their counts and resume rising once it returns.
            pBlockEntity.resetProgress();
            m_155232_(pLevel, pPos, pState);
        }
    }

    private static BlockPos getPosBeside(Level level, ToolBoxBlockEntity entity){
        // Starts as a copy of the entity's own position. If FACING is none of the four horizontal
        // directions, that position is returned unchanged; otherwise one neighbour is chosen per
        // direction.
        BlockPos blockBeside = new BlockPos(entity.m_58899_());
        if(entity.m_58900_().m_61143_(FACING) == Direction.NORTH){
            //blockstate為北方
            blockBeside = entity.m_58899_().m_142126_();
        }else if(entity.m_58900_().m_61143_(FACING) == Direction.SOUTH){
            blockBeside = entity.m_58899_().m_142125_();
        }else if(entity.m_58900_().m_61143_(FACING) == Direction.EAST){
            blockBeside = entity.m_58899_().m_142128_();
        }else if(entity.m_58900_().m_61143_(FACING) == Direction.WEST){
            blockBeside = entity.m_58899_().m_142127_();
        }
        return blockBeside;
    }

    private static Block getBlockBeside(Level level, ToolBoxBlockEntity entity){

        // Resolves the faced position, then the Block of the state there, so tick and checkSlots
        // can compare it against JEWEL_GRINDER.
        BlockPos blockBeside = getPosBeside(level, entity);

        return level.m_8055_(blockBeside).m_60734_();
    }

    private static void checkSlots(Level level, ToolBoxBlockEntity entity, int i, int j){
        BlockPos blockBeside = getPosBeside(level, entity);
        // The block is checked again right before the cast at the same position, so the cast runs
        // only when a grinder block is there.
        if(getBlockBeside(level, entity) == BlockInit.JEWEL_GRINDER.get()){
            JewelGrinderBlockEntity ent = (JewelGrinderBlockEntity) level.m_7702_(blockBeside);
            // stackContain is the grinder's stack in slot i. It goes to both the check and the
            // move, and for slots 0 and 1 moveItem may change it in place.
            ItemStack stackContain = ent.getItemInSlot(ent, i);
            if(tryPlaceItemInSlot(level, entity, stackContain, i, j)){
                moveItem(level, entity, ent, stackContain, i, j);
            }
        }
    }

    private static boolean tryPlaceItemInSlot(Level level, ToolBoxBlockEntity entity, ItemStack stack, int i, int j){
        // Pulling (i == 2) needs box slot j to pass m_41619_, or to hold the same item as the
        // grinder stack with its m_41741_ above its m_41613_. The grinder stack itself is not
        // tested here. Acceptance zeroes progress_result.
        if(i == 2 && (entity.itemHandler.getStackInSlot(j).m_41619_() || (stack.m_150930_(entity.itemHandler.getStackInSlot(j).m_41720_()) && entity.itemHandler.getStackInSlot(j).m_41741_() > entity.itemHandler.getStackInSlot(j).m_41613_()))){
            entity.resetProgressResult();
            return true;
        }else if(i != 2){
            // Feeding (i of 0 or 1) needs box slot j to fail m_41619_. The grinder stack must
            // either pass m_41619_, or be the same item with its own m_41741_ above its m_41613_.
            // Acceptance zeroes that group's counter.
            if(!entity.itemHandler.getStackInSlot(j).m_41619_() && (stack.m_41619_() || (stack.m_150930_(entity.itemHandler.getStackInSlot(j).m_41720_()) && stack.m_41741_() > stack.m_41613_()))){
                if(i == 0){ //none tool
                    entity.resetProgress();
                }else if(i == 1){//Jewel Grinder tool
                    entity.resetProgressTool();
                }
                return true;
            }
        }
        return false;
    }

    private static void moveItem(Level level, ToolBoxBlockEntity entity, JewelGrinderBlockEntity ent, ItemStack stack, int i, int j){
        if(i == 2){//把工具箱結果輸出空格塞進來
            // An empty box slot gets a new one-count stack of the grinder result's item, or the
            // grinder's slot 1 stack in the branch below. A filled box slot is grown by one with
            // m_41769_.
            if(entity.itemHandler.getStackInSlot(j).m_41619_()) {
                // In this branch the grinder's slot 1 stack goes into box slot j, and grinder slot
                // 2 is left untouched on this pass.
                if(ent.getItemInSlot(ent, 1).m_41773_() >= 64){
                    //Jewel Grinder 工具的 damage 達到64才取出
                    //take the tool out once its damage reaches 64
                    entity.itemHandler.setStackInSlot(j, ent.getItemInSlot(ent, 1));
                    ent.removeItemInSlot(ent, 1);
                }else{
                    entity.itemHandler.setStackInSlot(j, new ItemStack(stack.m_41720_(), 1));
                    ent.removeItemInSlot(ent, i);
                }
            }else{
                entity.itemHandler.getStackInSlot(j).m_41769_(1);
                ent.removeItemInSlot(ent, i);
            }
        }else{
            // An empty grinder slot receives a simulated one-item extract of box slot j; otherwise
            // the grinder's stack is grown by one directly. Either way the real one-item extract
            // from slot j follows, so the box loses one item for the one the grinder gained.
            if(stack.m_41619_()){
                ent.setItemInSlot(ent, entity.itemHandler.extractItem(j, 1, true), i);
            }else{
                stack.m_41769_(1);
            }
            entity.itemHandler.extractItem(j, 1, false);
        }
    }

    /**
     * Zeroed after an accepted feed from slots 0–11 and on every tick the grinder is not in front.
     */
    private void resetProgress() {
        this.progress = 0;
    }

    private void resetProgressTool() {
        // Zeroed only after an accepted feed from slots 12–23 into grinder slot 1.
        this.progress_tool = 0;
    }

    private void resetProgressResult() {
        // Zeroed only after an accepted pull from grinder slot 2 into slots 24–35.
        this.progress_result = 0;
    }
}
