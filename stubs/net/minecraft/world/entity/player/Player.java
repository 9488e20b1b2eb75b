// Plain stand-in of Minecraft 1.18.2's Player.
package net.minecraft.world.entity.player;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public abstract class Player extends LivingEntity {
  protected final Inventory f_36093_ = new Inventory(this);
  public AbstractContainerMenu f_36096_;
  protected Player(Level level) { super(level); }
  public Inventory m_150109_() { return f_36093_; }
  public void m_5706_(Entity target) {
    // Damage still follows when a listener cancels this event, unlike Forge, where a canceled
    // attack stops here.
    MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target));
    target.m_6469_(DamageSource.m_19344_(this), 1.0F);
  }
}
