// Plain stand-in of Minecraft 1.18.2's ItemStack.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
  private final Item item;
  private int count;
  private CompoundTag tag;
  public ItemStack(ItemLike item) { this(item, 1); }
  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.m_5456_();
    this.count = count;
    if (m_41763_()) { m_41721_(m_41773_()); }
  }

  public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
  public boolean m_150930_(Item other) { return m_41720_() == other; }
  public int m_41613_() { return m_41619_() ? 0 : count; }
  public void m_41764_(int count) { this.count = count; }
  public void m_41769_(int amount) { m_41764_(count + amount); }
  public void m_41774_(int amount) { m_41769_(-amount); }
  public ItemStack m_41620_(int amount) {
    int taken = Math.min(amount, count);
    ItemStack part = m_41777_();
    part.m_41764_(taken);
    m_41774_(taken);
    return part;
  }

  public int m_41741_() { return m_41720_().m_41459_(); }
  public boolean m_41763_() { return !m_41619_() && item.m_41465_(); }
  public int m_41776_() { return m_41720_().m_41462_(); }
  public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
  public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
  public CompoundTag m_41783_() { return tag; }
  public CompoundTag m_41784_() {
    if (tag == null) { tag = new CompoundTag(); }
    return tag;
  }

  public void m_41751_(CompoundTag tag) { this.tag = tag; }
  public ItemStack m_41777_() {
    if (m_41619_()) { return f_41583_; }
    ItemStack copy = new ItemStack(item, count);
    copy.tag = tag == null ? null : tag.m_6426_();
    return copy;
  }

  public CompoundTag m_41739_(CompoundTag out) {
    out.m_128359_("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
    // Count is saved as an int, where Minecraft saves a byte.
    out.m_128405_("Count", m_41613_());
    if (tag != null) { out.m_128365_("tag", tag.m_6426_()); }
    return out;
  }

  public static ItemStack m_41712_(CompoundTag in) {
    ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))), in.m_128451_("Count"));
    if (in.m_128441_("tag")) { stack.tag = in.m_128469_("tag").m_6426_(); }
    return stack;
  }

  /**
   * Ignores a custom display name, unlike Minecraft.
   */
  public Component m_41786_() { return new TranslatableComponent(m_41720_().m_5524_()); }
  /**
   * Only the name line comes before the event, whereas Minecraft adds enchantments, lore and more.
   */
  public List<Component> m_41651_(Player player, TooltipFlag flag) {
    List<Component> lines = new ArrayList<>();
    lines.add(m_41786_());
    MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
    return lines;
  }

  /**
   * Prints the full id, where Minecraft prints only the path.
   */
  public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
