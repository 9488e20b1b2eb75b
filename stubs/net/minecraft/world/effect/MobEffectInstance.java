// Plain stand-in of Minecraft 1.18.2's MobEffectInstance.
package net.minecraft.world.effect;
import net.minecraft.world.entity.*;

public class MobEffectInstance {
  private final MobEffect effect;
  private int duration;
  private final int amplifier;
  public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
    this.effect = effect;
    this.duration = duration;
    this.amplifier = amplifier;
  }

  public MobEffect m_19544_() { return effect; }
  public int m_19564_() { return amplifier; }
  /**
   * onExpired is never run, unlike Minecraft.
   */
  public boolean m_19552_(LivingEntity entity, Runnable onExpired) {
    if (duration > 0) {
      if (effect.m_6584_(duration, amplifier)) { effect.m_6742_(entity, amplifier); }
      duration--;
    }
    return duration > 0;
  }
}
