/*
 * Registers one block entity type for each of the three blocks, tying each entity constructor to
 * its block from BlockInit. The block get() calls sit inside suppliers, so they run only when this
 * registry fires. The BlockInit blocks must already be registered by then.
 */
package com.valberia.jewels_grinder.block.entity;

import com.valberia.jewels_grinder.ModInit;
import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.block.entity.custom.EmpowerTableBlockEntity;
import com.valberia.jewels_grinder.block.entity.custom.JewelGrinderBlockEntity;
import com.valberia.jewels_grinder.block.entity.custom.ToolBoxBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, ModInit.MODID);

    /**
     * JewelGrinderBlock.m_142354_ compares the requested type against this object's value when it
     * builds the ticker.
     */
    public static final RegistryObject<BlockEntityType<JewelGrinderBlockEntity>> JEWEL_GRINDER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("jewel_grinder_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(JewelGrinderBlockEntity::new,
                            BlockInit.JEWEL_GRINDER.get()).m_58966_(null));

    /**
     * Built the same way as the grinder type, with EMPOWER_TABLE as its only block.
     */
    public static final RegistryObject<BlockEntityType<EmpowerTableBlockEntity>> EMPOWER_TABLE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("empower_table_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(EmpowerTableBlockEntity::new,
                            BlockInit.EMPOWER_TABLE.get()).m_58966_(null));

    /**
     * Built the same way, with TOOL_BOX as its only block; m_58966_ is given null for this type,
     * as for the other two.
     */
    public static final RegistryObject<BlockEntityType<ToolBoxBlockEntity>> TOOL_BOX_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("tool_box_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(ToolBoxBlockEntity::new,
                            BlockInit.TOOL_BOX.get()).m_58966_(null));

    /**
     * Must be called with the mod bus, as ModInit does; otherwise none of these RegistryObjects
     * ever holds a value.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
