// Plain stand-in of Forge's ForgeRegistries.
package net.minecraftforge.registries;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Only six of Forge's registries exist here.
 */
public class ForgeRegistries {
  public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block.class);
  public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item.class);
  public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new Registry<>(MobEffect.class);
  public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new Registry<>(BlockEntityType.class);
  public static final IForgeRegistry<MenuType<?>> CONTAINERS = new Registry<>(MenuType.class);
  public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>(RecipeSerializer.class);
  public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, MOB_EFFECTS, BLOCK_ENTITIES, CONTAINERS, RECIPE_SERIALIZERS);
}
