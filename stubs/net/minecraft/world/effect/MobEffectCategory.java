// Plain stand-in of Minecraft 1.18.2's MobEffectCategory.
package net.minecraft.world.effect;

public enum MobEffectCategory {
  BENEFICIAL, HARMFUL
}
