// Plain stand-in of Forge's LazyOptional.
package net.minecraftforge.common.util;
import java.util.function.*;

public class LazyOptional<T> {
  private final Supplier<T> supplier;
  private boolean valid = true;
  private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
  public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
  public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
  public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
  public boolean isPresent() { return valid && supplier != null; }
  public void ifPresent(Consumer<? super T> consumer) {
    // Calls the supplier each time; Forge resolves it once.
    if (isPresent()) { consumer.accept(supplier.get()); }
  }

  public void invalidate() { valid = false; }
}
