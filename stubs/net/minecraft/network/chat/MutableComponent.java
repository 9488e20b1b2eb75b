// Plain stand-in of Minecraft 1.18.2's MutableComponent.
package net.minecraft.network.chat;

public interface MutableComponent extends Component {
  MutableComponent m_7220_(Component sibling);
}
