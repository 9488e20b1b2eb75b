// Plain stand-in of Minecraft 1.18.2's BlockBehaviour: the overridable block behaviour and its Properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    // a block with a block entity loses it when another block takes its place
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (this instanceof EntityBlock && !newState.m_60713_(state.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    public static class Properties {
        private final Material material;
        private final MaterialColor materialColor;
        private float destroyTime;
        private float explosionResistance;
        private boolean requiresCorrectToolForDrops;
        private boolean canOcclude = true;

        private Properties(Material material, MaterialColor materialColor) {
            this.material = material;
            this.materialColor = materialColor;
        }

        public static BlockBehaviour.Properties m_60939_(Material material) {
            return new BlockBehaviour.Properties(material, null);
        }

        public static BlockBehaviour.Properties m_60944_(Material material, MaterialColor materialColor) {
            return new BlockBehaviour.Properties(material, materialColor);
        }

        public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public BlockBehaviour.Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public BlockBehaviour.Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }
    }
}
