/*
 * Ties the tool box block to a ToolBoxBlockEntity and gives it a FACING state taken from the
 * placer's view. Each placed block gets its own entity, and use on the server opens that entity's
 * menu. Swapping in a different block spills the entity's items first, and world ticks go to
 * ToolBoxBlockEntity.tick. FACING is the same property object the entity declares, so both read
 * one value from the block state.
 */
package com.valberia.jewels_grinder.block.custom;

import com.valberia.jewels_grinder.block.entity.ModBlockEntities;
import com.valberia.jewels_grinder.block.entity.custom.ToolBoxBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class ToolBoxBlock extends BaseEntityBlock {

    public ToolBoxBlock(Properties properties) {
        super(properties);
    }

    // ToolBoxBlockEntity finds the grinder beside the box from this facing
    public static final DirectionProperty FACING = ToolBoxBlockEntity.FACING;

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // m_8125_ is the placer's horizontal facing, so the box faces the same way as its placer
        // rather than toward them. For example, a player looking north places a box with FACING
        // north.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING must be declared here, or setting it during placement fails, because a state can
        // only hold the properties its definition lists.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock renders as invisible by default, so MODEL is needed for the box's model
        // to show.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only replacement by a different block spills the contents. A FACING change keeps the
        // same block and entity, so spilling then would duplicate items.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof ToolBoxBlockEntity) {
                ((ToolBoxBlockEntity) blockEntity).drops();
            }
        }
        // The superclass removes the block entity, so drops() has to run before it while the
        // entity is still reachable.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.m_5776_()) {

            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof ToolBoxBlockEntity) {
                // The cast holds because this branch runs only off the client. The position is
                // sent along so the client menu can locate this block entity.
                NetworkHooks.openGui(((ServerPlayer)pPlayer), (ToolBoxBlockEntity)entity, pPos);
            } else {
                // Reached when no entity or an entity of another type sits at this position.
                throw new IllegalStateException("Our Container provider is missing!");
            }

        }

        // The client gets SUCCESS, which swings the hand, and the server gets CONSUME.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ToolBoxBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity>BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns the tick lambda only for the tool box entity type, otherwise null. It is not
        // limited to either side.
        return m_152132_(pBlockEntityType, ModBlockEntities.TOOL_BOX_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> ToolBoxBlockEntity.tick(level, pos, state, blockEntity) );
    }
}
