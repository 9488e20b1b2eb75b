// Plain stand-in of Minecraft 1.18.2's Level, both the server's and the client's, with a tick.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements BlockGetter {
  private static final RecipeManager RECIPES = new RecipeManager();
  /**
   * Always false, so every level acts as the server; Minecraft's is true on the client.
   */
  public final boolean f_46443_ = false;
  private final Map<BlockPos, BlockState> states = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  public boolean m_5776_() { return f_46443_; }
  /**
   * One manager is shared by every level here.
   */
  public RecipeManager m_7465_() { return RECIPES; }
  public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
  public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
  /**
   * Ignores flags and always reports a change; Minecraft's gives false when the state is
   * unchanged.
   */
  public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
    BlockState old = m_8055_(pos);
    states.put(pos, state);
    old.m_60753_(this, pos, state, false);
    if (state.m_60734_() instanceof EntityBlock block && m_7702_(pos) == null) {
      BlockEntity blockEntity = block.m_142194_(pos, state);
      if (blockEntity != null) { m_151523_(blockEntity); }
    }
    return true;
  }

  public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }
  public void m_151523_(BlockEntity blockEntity) {
    blockEntity.m_142339_(this);
    blockEntities.put(blockEntity.m_58899_(), blockEntity);
    blockEntity.onLoad();
  }

  public void m_46747_(BlockPos pos) {
    BlockEntity blockEntity = blockEntities.remove(pos);
    if (blockEntity != null) { blockEntity.m_7651_(); }
  }

  public boolean m_7967_(Entity entity) { return entities.add(entity); }
  public List<Entity> getAllEntities() { return entities; }
  public void tick() {
    for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
      BlockPos pos = blockEntity.m_58899_();
      BlockState state = m_8055_(pos);
      if (blockEntities.get(pos) == blockEntity && state.m_60734_() instanceof EntityBlock block) {
        BlockEntityTicker<BlockEntity> ticker = block.m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
        if (ticker != null) { ticker.m_155252_(this, pos, state, blockEntity); }
      }
    }
    new ArrayList<>(entities).forEach(Entity::m_8119_);
  }
}
