/*
 * Ties the empower table block to an EmpowerTableBlockEntity. Each placed block gets its own
 * entity, and using the block on the server opens that entity's menu. Replacing the block with a
 * different one spills the entity's items before the entity is removed, and world ticks are passed
 * on to EmpowerTableBlockEntity.tick.
 */
package com.valberia.jewels_grinder.block.custom;

import com.valberia.jewels_grinder.block.entity.ModBlockEntities;
import com.valberia.jewels_grinder.block.entity.custom.EmpowerTableBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class EmpowerTableBlock extends BaseEntityBlock {

    public EmpowerTableBlock(Properties properties) {
        super(properties);
    }

    /**
     * BaseEntityBlock renders as invisible by default, so MODEL is needed for the block's model to
     * show.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to another block spills items. A state change of this same block keeps the
        // entity and its contents, so spilling then would duplicate them.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof EmpowerTableBlockEntity) {
                ((EmpowerTableBlockEntity) blockEntity).drops();
            }
        }
        // The superclass removes the block entity, so drops() has to run before this call, while
        // the entity can still be read.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.m_5776_()) {

            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof EmpowerTableBlockEntity) {
                // The cast holds because this branch runs only off the client. openGui also sends
                // pPos to the client so its menu can find this block entity.
                NetworkHooks.openGui(((ServerPlayer)pPlayer), (EmpowerTableBlockEntity)entity, pPos);
            } else {
                throw new IllegalStateException("Our Container provider is missing!");
            }

        }

        // The client gets SUCCESS, which swings the hand, and the server gets CONSUME.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new EmpowerTableBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity>BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Returns the tick lambda only when asked for the empower table entity type, otherwise
        // null, on both client and server.
        return m_152132_(pBlockEntityType, ModBlockEntities.EMPOWER_TABLE_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> EmpowerTableBlockEntity.tick(level, pos, state, blockEntity) );
    }
}
