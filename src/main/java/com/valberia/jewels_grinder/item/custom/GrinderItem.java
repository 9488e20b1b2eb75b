package com.valberia.jewels_grinder.item.custom;

import net.minecraft.world.item.Item;

// The jewel grinder's tool: it wears by one damage a grind, up to its durability.
public class GrinderItem extends Item {
    public GrinderItem(Properties pProperties) {
        super(pProperties);
    }
}
