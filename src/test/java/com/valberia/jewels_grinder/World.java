package com.valberia.jewels_grinder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

// A stand-in world with the mod loaded and a player in it, who places and opens blocks as in the game.
class World {
    final Level level = new Level();
    final ServerPlayer player = new ServerPlayer(level);

    World() {
        ModLoader.load();
        level.m_7967_(player);
    }

    // places the block on the ground at (x, 64, 0), the player looking along yRot
    BlockPos place(Block block, int x, float yRot) {
        player.m_146922_(yRot);
        ItemStack stack = new ItemStack(block);
        ((BlockItem) stack.m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, stack, hit(new BlockPos(x, 63, 0))));
        return new BlockPos(x, 64, 0);
    }

    AbstractContainerMenu open(BlockPos pos) {
        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, hit(pos));
        return player.f_36096_;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    private static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), Direction.UP, pos, false);
    }
}
