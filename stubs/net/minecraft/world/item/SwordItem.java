// Plain stand-in of Minecraft 1.18.2's SwordItem (its tier and attack values are left out).
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Item.Properties properties) {
        super(properties);
    }
}
