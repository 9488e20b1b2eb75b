// Plain stand-in of Minecraft 1.18.2's NonNullList.
package net.minecraft.core;
import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
  public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); }
  public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
    NonNullList<E> list = new NonNullList<>();
    // Minecraft makes this list fixed in size; this one can grow and hold null.
    list.addAll(Collections.nCopies(size, Objects.requireNonNull(defaultValue)));
    return list;
  }
}
