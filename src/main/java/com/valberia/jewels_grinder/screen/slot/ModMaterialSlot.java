/*
 * A Forge item-handler slot whose m_5857_ accepts only six items: five ItemInit dusts and
 * Items.f_42451_.
 */
package com.valberia.jewels_grinder.screen.slot;

import com.valberia.jewels_grinder.item.ItemInit;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ModMaterialSlot extends SlotItemHandler {
    public ModMaterialSlot(IItemHandler itemHandler, int index, int x, int y) {
        super(itemHandler, index, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return isMaterial(stack);
    }

    /**
     * The method is static, so other code can run the same filter. The dust entries are looked up
     * through get() every time a stack is tested. A stack matching none of the six returns false.
     */
    public static boolean isMaterial(ItemStack stack) {
        return stack.m_150930_(ItemInit.DIAMOND_DUST.get())
                || stack.m_150930_(ItemInit.IRON_DUST.get())
                || stack.m_150930_(ItemInit.GOLD_DUST.get())
                || stack.m_150930_(ItemInit.STEEL_DUST.get())
                || stack.m_150930_(ItemInit.OBSIDIAN_DUST.get())
                || stack.m_150930_(Items.f_42451_);

    }


}
