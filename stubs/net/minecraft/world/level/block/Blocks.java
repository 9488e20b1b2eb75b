// Plain stand-in of Minecraft 1.18.2's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.registries.*;

public class Blocks {
  public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_));
  static {
    ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), f_50016_);
  }
}
