// Plain stand-in of Minecraft 1.18.2's Registry (also behind ForgeRegistries): names to values, raw ids in registration order.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    public static final Registry<RecipeType<?>> f_122864_ = new Registry<>(RecipeType.class);

    private final Class<T> type;
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final List<T> byId = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public Registry(Class<?> type) {
        this.type = (Class<T>) type;
    }

    public static <T> T m_122961_(Registry<? super T> registry, String name, T value) {
        registry.register(new ResourceLocation(name), value);
        return value;
    }

    @Override
    public void register(ResourceLocation name, T value) {
        if (byName.putIfAbsent(name, value) != null) {
            throw new IllegalStateException("Duplicate registration " + name);
        }
        byId.add(value);
    }

    public int m_7447_(T value) {
        return byId.indexOf(value);
    }

    public T m_7942_(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    @Override
    public T getValue(ResourceLocation name) {
        return byName.get(name);
    }

    @Override
    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> e : byName.entrySet()) {
            if (e.getValue() == value) {
                return e.getKey();
            }
        }
        return null;
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return byName.containsKey(name);
    }

    @Override
    public Collection<T> getValues() {
        return byName.values();
    }

    @Override
    public Class<T> getRegistrySuperType() {
        return type;
    }
}
