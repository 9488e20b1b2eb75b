// Plain stand-in of Minecraft 1.18.2's VoxelShape: the boxes it is made of (no collision here).
package net.minecraft.world.phys.shapes;

import java.util.List;

public final class VoxelShape {
    final List<double[]> boxes;

    VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }
}
