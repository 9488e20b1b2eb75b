// Plain stand-in of Minecraft 1.18.2's Entity.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;

public abstract class Entity {
  public Level f_19853_;
  public int f_19802_;
  private float yRot;
  protected Entity(Level level) { this.f_19853_ = level; }
  /**
   * Always true here; Minecraft gives false once the entity is removed.
   */
  public boolean m_6084_() { return true; }
  public void m_146922_(float yRot) { this.yRot = yRot; }
  public Direction m_6350_() { return Direction.m_122364_(yRot); }
  public boolean m_6469_(DamageSource source, float amount) { return false; }
  public void m_8119_() {
  }
}
