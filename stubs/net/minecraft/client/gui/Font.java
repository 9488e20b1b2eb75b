// Plain stand-in of Minecraft 1.18.2's Font.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.network.chat.*;

public class Font {
  public final List<String> drawn = new ArrayList<>();
  /**
   * Six per character, not real glyph widths.
   */
  public int m_92852_(Component text) { return text.getString().length() * 6; }
  public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
    drawn.add(text.getString());
    return (int) x + m_92852_(text);
  }
}
