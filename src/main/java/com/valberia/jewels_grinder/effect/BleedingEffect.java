/*
 * Implements a harmful effect whose m_6742_ deals damage that grows with the amplifier, while
 * m_6584_ returns true for every duration and amplifier.
 */
package com.valberia.jewels_grinder.effect;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingEffect extends MobEffect {
    public BleedingEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Damage applies only where the level's m_5776_ is false and the entity's m_6113_ is above
        // zero; the super call below runs in every case.
        if(!pLivingEntity.f_19853_.m_5776_()){
            // 实现一个简单的效果
            if(pLivingEntity.m_6113_() > 0) {
                // Damage is 0.8 per level: amplifier 0 gives 0.8, amplifier 2 gives 2.4.
                pLivingEntity.m_6469_(DamageSource.f_19319_, 0.8F * (pAmplifier + 1));
            }
        }

        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
