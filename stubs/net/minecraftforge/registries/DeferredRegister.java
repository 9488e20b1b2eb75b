// Plain stand-in of Forge's DeferredRegister.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
  private final IForgeRegistry<T> registry;
  private final String modid;
  private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
  private DeferredRegister(IForgeRegistry<T> registry, String modid) {
    this.registry = registry;
    this.modid = modid;
  }

  public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
  /**
   * A repeated name is not rejected here, unlike Forge.
   */
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
    entries.put((RegistryObject<T>) object, supplier);
    return object;
  }

  public void register(IEventBus bus) {
    bus.addGenericListener((Class) registry.getRegistrySuperType(), (Consumer<RegistryEvent.Register>) this::addEntries);
  }

  private void addEntries(RegistryEvent.Register<?> event) {
    if (event.getRegistry() == registry) {
      entries.forEach((object, supplier) -> {
        object.value = supplier.get();
        // Forge also sets the registry name on the value; this stub does not.
        registry.register(object.getId(), object.value);
      });
    }
  }
}
