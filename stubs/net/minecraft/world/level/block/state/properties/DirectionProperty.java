// Plain stand-in of Minecraft 1.18.2's DirectionProperty.
package net.minecraft.world.level.block.state.properties;
import java.util.*;
import net.minecraft.core.*;

public class DirectionProperty extends Property<Direction> {
  DirectionProperty(String name, List<Direction> values) { super(name, values); }
}
