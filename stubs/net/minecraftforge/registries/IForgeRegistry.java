// Plain stand-in of Forge's IForgeRegistry.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
  void register(ResourceLocation name, V value);
  V getValue(ResourceLocation name);
  ResourceLocation getKey(V value);
  boolean containsKey(ResourceLocation name);
  Collection<V> getValues();
  Class<V> getRegistrySuperType();
}
