// Plain stand-in of Minecraft 1.18.2's Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.level.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font f_91062_ = new Font();
  public Level f_91073_;
  public Screen f_91080_;
  public static Minecraft m_91087_() { return INSTANCE; }
  public void m_91152_(Screen screen) {
    this.f_91080_ = screen;
    // Sets a fixed 320 by 240 size here, unlike Minecraft, which sizes the screen from the window.
    if (screen != null) { screen.m_6575_(this, 320, 240); }
  }
}
