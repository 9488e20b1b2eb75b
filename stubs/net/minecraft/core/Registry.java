// Plain stand-in of Minecraft 1.18.2's Registry.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;

public class Registry<T> implements IForgeRegistry<T> {
  public static final Registry<RecipeType<?>> f_122864_ = new Registry<>(RecipeType.class);
  private final Class<T> type;
  private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
  private final List<T> byId = new ArrayList<>();
  public Registry(Class<?> type) { this.type = (Class<T>) type; }
  public static <T> T m_122961_(Registry<? super T> registry, String name, T value) {
    registry.register(new ResourceLocation(name), value);
    return value;
  }

  public void register(ResourceLocation name, T value) {
    byName.put(name, value);
    byId.add(value);
  }

  public int m_7447_(T value) { return byId.indexOf(value); }
  public T m_7942_(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
  public T getValue(ResourceLocation name) { return byName.get(name); }
  public ResourceLocation getKey(T value) {
    for (Map.Entry<ResourceLocation, T> e : byName.entrySet()) {
      if (e.getValue() == value) { return e.getKey(); }
    }
    return null;
  }

  public boolean containsKey(ResourceLocation name) { return byName.containsKey(name); }
  public Collection<T> getValues() { return byName.values(); }
  public Class<T> getRegistrySuperType() { return type; }
}
