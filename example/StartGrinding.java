// Example start on the stand-in game in stubs/ (not the real Minecraft): loads the mod, places a jewel grinder,
// puts a diamond and a grinder into it through its menu, lets the world tick and prints what came out.
import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.item.ItemInit;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;

public class StartGrinding {
    public static void main(String[] args) {
        ModLoader.load();
        Level level = Minecraft.m_91087_().f_91073_;
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        BlockPos pos = new BlockPos(0, 64, 0);
        ItemStack block = new ItemStack(BlockInit.JEWEL_GRINDER.get());
        ((BlockItem) block.m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, block,
                new BlockHitResult(new Vec3(0, 64, 0), Direction.UP, new BlockPos(0, 63, 0), false)));
        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0, 64, 0), Direction.UP, pos, false));
        System.out.println("Placed and opened: " + Minecraft.m_91087_().f_91080_.getClass().getSimpleName());

        AbstractContainerMenu menu = player.f_36096_;
        menu.m_38853_(0).m_150659_(new ItemStack(Items.f_42415_));
        menu.m_38853_(1).m_150659_(new ItemStack(ItemInit.GRINDER.get()));
        for (int tick = 0; tick < 10; tick++) {
            level.tick();
        }
        ItemStack result = menu.m_38853_(2).m_7993_();
        System.out.println("After 10 ticks: jewel slot " + menu.m_38853_(0).m_7993_() + ", result " + result + " ("
                + result.m_41786_().getString() + "), grinder damage " + menu.m_38853_(1).m_7993_().m_41773_());
    }
}
