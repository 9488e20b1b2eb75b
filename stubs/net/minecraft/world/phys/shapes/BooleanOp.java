// Plain stand-in of Minecraft 1.18.2's BooleanOp.
package net.minecraft.world.phys.shapes;

public final class BooleanOp {
  public static final BooleanOp f_82695_ = new BooleanOp();
  private BooleanOp() {
  }
}
