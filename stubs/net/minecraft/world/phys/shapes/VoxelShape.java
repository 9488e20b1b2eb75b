// Plain stand-in of Minecraft 1.18.2's VoxelShape.
package net.minecraft.world.phys.shapes;

import java.util.*;

public final class VoxelShape {
    final List<double[]> boxes;
    VoxelShape(List<double[]> boxes) { this.boxes = boxes; }
}
