// Plain stand-in of Forge's ForgeRegistries: the registries the mod fills, in the order their events fire.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item.class);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new Registry<>(MobEffect.class);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new Registry<>(BlockEntityType.class);
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = new Registry<>(MenuType.class);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>(RecipeSerializer.class);

    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, MOB_EFFECTS, BLOCK_ENTITIES, CONTAINERS, RECIPE_SERIALIZERS);
}
