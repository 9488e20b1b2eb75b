// Plain stand-in of Minecraft 1.18.2's ServerPlayer.
package net.minecraft.server.level;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
  public ServerPlayer(Level level) { super(level); }
  public void m_8119_() {
    super.m_8119_();
    if (f_36096_ != null) { f_36096_.m_38946_(); }
  }
}
