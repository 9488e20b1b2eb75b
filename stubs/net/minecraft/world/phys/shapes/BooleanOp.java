// Plain stand-in of Minecraft 1.18.2's BooleanOp: only OR, the one that the mod joins shapes with.
package net.minecraft.world.phys.shapes;

public final class BooleanOp {
    public static final BooleanOp f_82695_ = new BooleanOp();

    private BooleanOp() {
    }
}
