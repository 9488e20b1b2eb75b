// Example start: does the host's part on the stand-in game in stubs/ (not the real Minecraft). It loads the mod,
// places a jewel grinder, puts a diamond and a grinder into it through its menu, lets the world tick and prints the result.
import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.item.ItemInit;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public class StartGrinding {
    public static void main(String[] args) {
        ModLoader.load();
        Level level = Minecraft.m_91087_().f_91073_;
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);

        ItemStack grinderBlock = new ItemStack(BlockInit.JEWEL_GRINDER.get());
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 64, 0.5), Direction.UP, new BlockPos(0, 63, 0), false);
        ((BlockItem) grinderBlock.m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, grinderBlock, hit));
        BlockPos pos = new BlockPos(0, 64, 0);
        System.out.println("Placed " + level.m_8055_(pos).m_60734_().m_5456_().m_5524_() + " at " + pos);

        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.UP, pos, false));
        AbstractContainerMenu menu = player.f_36096_;
        System.out.println("Opened " + Minecraft.m_91087_().f_91080_.getClass().getSimpleName());
        menu.m_38853_(0).m_150659_(new ItemStack(Items.f_42415_));
        menu.m_38853_(1).m_150659_(new ItemStack(ItemInit.GRINDER.get()));

        for (int tick = 1; tick <= 10; tick++) {
            level.tick();
        }
        ItemStack result = menu.m_38853_(2).m_7993_();
        System.out.println("After 10 ticks: slot 0 " + menu.m_38853_(0).m_7993_() + ", slot 2 " + result
                + " (" + result.m_41786_().getString() + "), grinder damage " + menu.m_38853_(1).m_7993_().m_41773_());
    }
}
