// Plain stand-in of Minecraft 1.18.2's FriendlyByteBuf.
package net.minecraft.network;
import io.netty.buffer.*;
import java.io.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class FriendlyByteBuf {
  private final ByteBuf source;
  public FriendlyByteBuf(ByteBuf source) { this.source = source; }
  public int readInt() { return source.readInt(); }
  public FriendlyByteBuf writeInt(int value) {
    source.writeInt(value);
    return this;
  }

  /**
   * Three ints here; Minecraft packs the position into one long.
   */
  public FriendlyByteBuf m_130064_(BlockPos pos) {
    source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
    return this;
  }

  public BlockPos m_130135_() { return new BlockPos(source.readInt(), source.readInt(), source.readInt()); }
  /**
   * Uses Java serialization here, not Minecraft's binary NBT format.
   */
  public FriendlyByteBuf m_130079_(CompoundTag tag) {
    try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(source))) {
      out.writeObject(tag);
    } catch (IOException e) { throw new UncheckedIOException(e); }
    return this;
  }

  public CompoundTag m_130260_() {
    try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(source))) {
      return (CompoundTag) in.readObject();
    } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
  }

  /**
   * limitedTag is ignored and the id is a plain int, unlike Minecraft's VarInt and share tag.
   */
  public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
    source.writeBoolean(!stack.m_41619_());
    if (!stack.m_41619_()) {
      source.writeInt(((Registry<Item>) ForgeRegistries.ITEMS).m_7447_(stack.m_41720_()));
      source.writeByte(stack.m_41613_());
      m_130079_(stack.m_41783_());
    }
    return this;
  }

  public ItemStack m_130267_() {
    if (!source.readBoolean()) { return ItemStack.f_41583_; }
    ItemStack stack = new ItemStack(((Registry<Item>) ForgeRegistries.ITEMS).m_7942_(source.readInt()), source.readByte());
    stack.m_41751_(m_130260_());
    return stack;
  }
}
