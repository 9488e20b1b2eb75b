// Plain stand-in of Minecraft 1.18.2's Player: inventory, open menu, and an attack that Forge hears first.
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
    protected final Inventory f_36093_ = new Inventory(this);
    public AbstractContainerMenu f_36096_;

    protected Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return f_36093_;
    }

    // the attack strength is the bare hand's 1 (no attributes here)
    public void m_5706_(Entity target) {
        if (!MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            target.m_6469_(DamageSource.m_19344_(this), 1.0F);
        }
    }
}
