// Plain stand-in of Minecraft 1.18.2's CompoundTag: named ints, strings, compounds and lists,
// written to and read from bytes the way the game sends NBT (ids 3 int, 8 string, 9 list, 10 compound).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag value) {
        tags.put(key, value);
        return value;
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag value ? value : new ListTag();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }

    public void m_6434_(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (Map.Entry<String, Object> e : tags.entrySet()) {
            out.writeUTF(e.getKey());
            write(out, e.getValue());
        }
    }

    private static void write(DataOutput out, Object value) throws IOException {
        if (value instanceof Integer i) {
            out.writeByte(3);
            out.writeInt(i);
        } else if (value instanceof String s) {
            out.writeByte(8);
            out.writeUTF(s);
        } else if (value instanceof ListTag list) {
            out.writeByte(9);
            out.writeInt(list.size());
            for (Tag tag : list) {
                write(out, tag);
            }
        } else {
            out.writeByte(10);
            ((CompoundTag) value).m_6434_(out);
        }
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (int n = in.readInt(); n > 0; n--) {
            String key = in.readUTF();
            tag.tags.put(key, readValue(in));
        }
        return tag;
    }

    private static Object readValue(DataInput in) throws IOException {
        switch (in.readByte()) {
            case 3: return in.readInt();
            case 8: return in.readUTF();
            case 9:
                ListTag list = new ListTag();
                for (int n = in.readInt(); n > 0; n--) {
                    list.add((Tag) readValue(in));
                }
                return list;
            default: return read(in);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && other.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
