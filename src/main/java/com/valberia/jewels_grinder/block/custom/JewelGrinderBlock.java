/*
 * Block backed by a JewelGrinderBlockEntity. It keeps a FACING property, which is set from the
 * placement context and updated under rotation and mirroring. It returns a fixed two-box shape,
 * opens the entity's menu when used, makes the entity drop its contents when a different block
 * replaces it, and routes ticks to the entity's static tick method.
 */
package com.valberia.jewels_grinder.block.custom;

import com.valberia.jewels_grinder.block.entity.ModBlockEntities;
import com.valberia.jewels_grinder.block.entity.custom.JewelGrinderBlockEntity;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class JewelGrinderBlock extends BaseEntityBlock {

    public JewelGrinderBlock(Properties properties) {
        super(properties);
    }

    /**
     * FACING is added to the state definition in m_7926_, and every read or write of it in this
     * class depends on that.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Combines the boxes (1,0,1)-(15,9,15) and (2,9,2)-(14,15,14) with BooleanOp.f_82695_. A
     * reduce over two elements always gives a present Optional, so get() cannot throw here.
     */
    private static final VoxelShape SHAPE = Stream.of(
            Block.m_49796_(1, 0, 1, 15, 9, 15),
            Block.m_49796_(2, 9, 2, 14, 15, 14)
    ).reduce((v1, v2) -> {return Shapes.m_83113_(v1, v2, BooleanOp.f_82695_);}).get();

    /**
     * Returns the same cached shape whatever the FACING value; both boxes are symmetric about x=8
     * and z=8.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Starts from the default state and sets FACING from pContext.m_8125_().
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_());
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Maps the stored facing through the rotation, so the block's facing turns along with a
        // rotated structure.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Passes the mirror's result for the current facing to pState.m_60717_ instead of setting
        // FACING directly.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Returns MODEL for every state, so the block model is drawn.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The blocks are compared rather than the states, so a change within the same block, such
        // as a new FACING, keeps the inventory. drops() runs before super, while the entity is
        // still present at pPos.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof JewelGrinderBlockEntity) {
                ((JewelGrinderBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu is opened only when m_5776_ is false, the branch that casts the player to
        // ServerPlayer; otherwise the method only returns a result.
        if (!pLevel.m_5776_()) {

            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof JewelGrinderBlockEntity) {
                NetworkHooks.openGui(((ServerPlayer)pPlayer), (JewelGrinderBlockEntity)entity, pPos);
            } else {
                // Reached when the block entity at pPos is missing or is of another type.
                throw new IllegalStateException("Our Container provider is missing!");
            }

        }

        // Both branches return InteractionResult.m_19078_ with the same m_5776_ flag.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Creates the entity that backs each placed grinder.
        return new JewelGrinderBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity>BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // m_152132_ is given the requested type, the grinder's registered type and a lambda that
        // passes its arguments straight to JewelGrinderBlockEntity.tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.JEWEL_GRINDER_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> JewelGrinderBlockEntity.tick(level, pos, state, blockEntity) );
    }
}
