// Plain stand-in of Forge's EventBus.
package net.minecraftforge.eventbus;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
  private record Listener(Class<?> eventType, Class<?> genericType, Consumer<Event> handler) {
  }

  private final List<Listener> listeners = new ArrayList<>();
  public void register(Object target) {
    // Accepts only a Class and its static methods; Forge's also registers an object's instance
    // methods.
    for (Method method : ((Class<?>) target).getMethods()) {
      if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
        Type parameter = method.getGenericParameterTypes()[0];
        Class<?> generic = parameter instanceof ParameterizedType p ? raw(p.getActualTypeArguments()[0]) : null;
        listeners.add(new Listener(method.getParameterTypes()[0], generic, event -> invoke(method, event)));
      }
    }
  }

  private static Class<?> raw(Type type) {
    if (type instanceof ParameterizedType p) { return (Class<?>) p.getRawType(); }
    return type instanceof Class<?> c ? c : null;
  }

  private static void invoke(Method method, Event event) {
    try {
      method.invoke(null, event);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public <T extends Event> void addListener(Consumer<T> consumer) { addListener(null, consumer); }
  public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
    addListener(genericClassFilter, consumer);
  }

  private void addListener(Class<?> generic, Consumer<?> consumer) {
    Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
    if (eventType == TypeResolver.Unknown.class) {
      throw new IllegalArgumentException("Unable to resolve the event type of " + consumer);
    }
    listeners.add(new Listener(eventType, generic, (Consumer<Event>) consumer));
  }

  public boolean post(Event event) {
    // Listeners run in registration order with no priorities, unlike Forge.
    for (Listener listener : new ArrayList<>(listeners)) {
      if (listener.eventType().isInstance(event) && (listener.genericType() == null
          || event instanceof GenericEvent<?> g && g.getGenericType() == listener.genericType())) {
        listener.handler().accept(event);
      }
    }
    // Always false; Forge's returns true when a cancelable event was canceled.
    return false;
  }
}
