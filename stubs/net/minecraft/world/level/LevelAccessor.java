// Plain stand-in of Minecraft 1.18.2's LevelAccessor.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
