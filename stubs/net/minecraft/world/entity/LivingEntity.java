// Plain stand-in of Minecraft 1.18.2's LivingEntity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
  private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  private float health = 20.0F;
  private float speed;
  protected LivingEntity(Level level) { super(level); }
  public float m_21223_() { return health; }
  /**
   * Fixed cap of 20; Minecraft caps at the max-health attribute.
   */
  public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, 20.0F)); }
  public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }
  protected float f_20898_;
  // hurt immunity: for 10 ticks after a hit, only damage above the last hit's gets through
  public boolean m_6469_(DamageSource source, float amount) {
    boolean immune = f_19802_ > 10;
    if (health <= 0.0F || immune && amount <= f_20898_) { return false; }
    // No armor, enchantment or absorption reduction here, unlike Minecraft.
    m_21153_(health - amount + (immune ? f_20898_ : 0.0F));
    f_20898_ = amount;
    f_19802_ = immune ? f_19802_ : 20;
    return true;
  }

  public void m_6074_() { m_6469_(DamageSource.f_19317_, Float.MAX_VALUE); }
  public final boolean m_7292_(MobEffectInstance instance) {
    // Replaces any existing instance outright; Minecraft merges into it and may refuse the effect.
    activeEffects.put(instance.m_19544_(), instance);
    return true;
  }

  public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
  protected void m_21217_() {
    for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
      if (!instance.m_19552_(this, () -> {})) { activeEffects.remove(instance.m_19544_()); }
    }
  }

  public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
  public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
  public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
  public float m_6113_() { return speed; }
  public void m_7910_(float speed) { this.speed = speed; }
  public void m_8119_() {
    if (f_19802_ > 0) { f_19802_--; }
    m_21217_();
  }
}
