// Plain stand-in of Minecraft 1.18.2's RecipeType.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
