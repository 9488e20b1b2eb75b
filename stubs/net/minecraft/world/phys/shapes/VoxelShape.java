// Plain stand-in of Minecraft 1.18.2's VoxelShape (no collision here, so it keeps no boxes).
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
}
