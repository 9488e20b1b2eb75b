// Plain stand-in of Minecraft 1.18.2's VoxelShape (no collision here).
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
}
