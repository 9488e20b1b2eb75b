// Plain stand-in of Minecraft 1.18.2's MobEffects.
package net.minecraft.world.effect;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class MobEffects {
  /**
   * Only six effects, with no attribute modifiers, unlike Minecraft, whose speed and strength
   * change attributes.
   */
  public static final MobEffect f_19596_ = register("speed", MobEffectCategory.BENEFICIAL, 8171462);
  public static final MobEffect f_19597_ = register("slowness", MobEffectCategory.HARMFUL, 5926017);
  public static final MobEffect f_19600_ = register("strength", MobEffectCategory.BENEFICIAL, 9643043);
  public static final MobEffect f_19606_ = register("resistance", MobEffectCategory.BENEFICIAL, 10044730);
  public static final MobEffect f_19617_ = register("absorption", MobEffectCategory.BENEFICIAL, 2445989);
  public static final MobEffect f_19618_ = register("saturation", MobEffectCategory.BENEFICIAL, 16262179);
  private static MobEffect register(String name, MobEffectCategory category, int color) {
    MobEffect effect = new MobEffect(category, color);
    ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
    return effect;
  }
}
