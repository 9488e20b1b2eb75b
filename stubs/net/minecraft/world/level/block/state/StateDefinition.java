// Plain stand-in of Minecraft 1.18.2's StateDefinition.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
  public static class Builder<O, S> {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();
    public Builder(Block owner) { this.owner = owner; }
    public StateDefinition.Builder<O, S> m_61104_(Property<?>... properties) {
      for (Property<?> property : properties) { defaults.put(property, property.getPossibleValues().get(0)); }
      return this;
    }

    public BlockState m_61101_() { return new BlockState(owner, defaults); }
  }
}
