// Plain stand-in of Forge's IForgeRegistryEntry.
package net.minecraftforge.registries;
import net.minecraft.resources.*;

public interface IForgeRegistryEntry<V> {
  V setRegistryName(ResourceLocation name);
  ResourceLocation getRegistryName();
  Class<V> getRegistryType();
}
