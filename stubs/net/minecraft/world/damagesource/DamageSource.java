// Plain stand-in of Minecraft 1.18.2's DamageSource.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.player.*;

public class DamageSource {
  public static final DamageSource f_19317_ = new DamageSource("outOfWorld");
  public static final DamageSource f_19318_ = new DamageSource("generic");
  public static final DamageSource f_19319_ = new DamageSource("magic");
  public DamageSource(String msgId) { }
  /**
   * Ignores the player, unlike Minecraft.
   */
  public static DamageSource m_19344_(Player player) { return new DamageSource("player"); }
}
