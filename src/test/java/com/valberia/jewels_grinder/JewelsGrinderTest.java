/*
 * JUnit builds a new instance for every test, nested ones included, so each test gets its own
 * level and player and loads the mod again in the constructor. Helpers place and open blocks, tick
 * the level, and turn stacks into strings of the form count, space, id. The nested classes cover
 * registration and JEI, grinding, empowering, the tool box feeding a grinder beside it, and sword
 * effects on hits and in tooltips.
 */
package com.valberia.jewels_grinder;

import static org.junit.jupiter.api.Assertions.*;

import com.valberia.jewels_grinder.block.BlockInit;
import com.valberia.jewels_grinder.block.custom.*;
import com.valberia.jewels_grinder.block.entity.custom.*;
import com.valberia.jewels_grinder.effect.ModEffects;
import com.valberia.jewels_grinder.integration.*;
import com.valberia.jewels_grinder.item.*;
import com.valberia.jewels_grinder.recipe.*;
import com.valberia.jewels_grinder.screen.*;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.stream.Collectors;
import mezz.jei.startup.JeiStarter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

// Each feature through the stand-in's loader and a stand-in world, where a player places, opens and fills blocks.
class JewelsGrinderTest {
    final Level level = new Level();
    final ServerPlayer player = new ServerPlayer(level);

    JewelsGrinderTest() {
        ModLoader.load();
        level.m_7967_(player);
    }

    // places the block on the ground at (x, 64, 0), the player looking along yRot, and opens it
    AbstractContainerMenu placeAndOpen(Block block, int x, float yRot) {
        BlockPos pos = new BlockPos(x, 64, 0);
        // The rotation is set before placing; a grinder placed at 90 faces west, as the grinding
        // test checks.
        player.m_146922_(yRot);
        // The placement clicks the top face of the block below pos, so the new block lands at pos
        // itself.
        ItemStack stack = new ItemStack(block);
        ((BlockItem) stack.m_41720_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(new Vec3(x, 64, 0), Direction.UP, pos.m_142300_(Direction.DOWN), false)));
        // Using the placed block opens its menu, and the helper then returns whatever menu the
        // player has open.
        level.m_8055_(pos).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(x, 64, 0), Direction.UP, pos, false));
        return player.f_36096_;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    static String names(List<ItemStack> stacks) {
        // Joins the toString forms with ", " (for example "1 minecraft:gold_ingot, 1
        // jewels_grinder:grinder"), so a whole row of slots compares as one string.
        return stacks.stream().map(ItemStack::toString).collect(Collectors.joining(", "));
    }

    static ItemStack tagged(Item item, String key, int value) {
        ItemStack stack = new ItemStack(item);
        // Writes one int into the stack's tag, which is the form the sword levels and the
        // grinder's Damage take in these tests.
        stack.m_41784_().m_128405_(key, value);
        return stack;
    }

    @Nested
    class ModLoading {
        /**
         * Fills the tab's item list and keeps only each item's registry path, so names and order
         * compare without the namespace.
         */
        List<String> listed(CreativeModeTab tab) {
            NonNullList<ItemStack> items = NonNullList.m_122779_();
            tab.m_6151_(items);
            return items.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).collect(Collectors.toList());
        }

        @Test
        void registersTheModAndSetsUpTheClient() {
            // Each station needs a block, a block entity named name_block_entity and a menu named
            // name_menu.
            for (String name : List.of("jewel_grinder", "empower_table", "tool_box")) {
                assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("jewels_grinder", name)));
                assertTrue(ForgeRegistries.BLOCK_ENTITIES.containsKey(new ResourceLocation("jewels_grinder", name + "_block_entity")));
                assertTrue(ForgeRegistries.CONTAINERS.containsKey(new ResourceLocation("jewels_grinder", name + "_menu")));
            }
            assertTrue(ForgeRegistries.RECIPE_SERIALIZERS.getValues().containsAll(List.of(ModRecipes.JEWEL_GRINDING_SERIALIZER.get(), ModRecipes.EMPOWERING_SERIALIZER.get())));
            assertTrue(ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation("jewels_grinder", "bleeding")));
            // Both recipe types are looked up by bare names, which checks that they were
            // registered under exactly these keys.
            assertSame(JewelGrinderRecipe.Type.INSTANCE, Registry.f_122864_.getValue(new ResourceLocation("jewel_grinding")));
            assertSame(EmpowerTableRecipe.Type.INSTANCE, Registry.f_122864_.getValue(new ResourceLocation("empowering")));

            // Order is part of the check: the dust tab must list its eight items in this sequence.
            assertEquals(List.of("steel_ingot", "iron_dust", "steel_dust", "gold_dust", "diamond_dust", "obsidian_dust", "gear", "grinder"),
                    listed(ModCreativeModeTab.JEWEL_DUST));
            assertEquals(List.of("jewel_grinder", "empower_table", "tool_box"), listed(ModCreativeModeTab.JEWEL_GRINDING_STATIONS));
            assertEquals("1 jewels_grinder:diamond_dust", ModCreativeModeTab.JEWEL_DUST.m_40787_().toString());
            assertEquals("1 jewels_grinder:jewel_grinder", ModCreativeModeTab.JEWEL_GRINDING_STATIONS.m_40787_().toString());

            for (var block : List.of(BlockInit.JEWEL_GRINDER, BlockInit.EMPOWER_TABLE, BlockInit.TOOL_BOX)) {
                // Each station block's default state must render in the given layer.
                assertTrue(ItemBlockRenderTypes.canRenderInLayer(block.get().m_49966_(), RenderType.m_110466_()));
            }
            for (var menu : List.of(ModMenuTypes.JEWEL_GRINDER_MENU, ModMenuTypes.EMPOWER_TABLE_MENU, ModMenuTypes.TOOL_BOX_MENU)) {
                // Every menu type needs a screen factory on the client.
                assertTrue(MenuScreens.getScreenFactory(menu.get(), Minecraft.m_91087_(), 0, new TextComponent("")).isPresent());
            }
        }

        @Test
        void jeiShowsBothCategoriesWithTheirRecipes() {
            JeiStarter jei = JeiStarter.get();
            assertEquals("Jewel Grinder", jei.categories.get(JewelGrinderRecipeCategory.UID).getTitle().getString());
            assertEquals("Empower Table", jei.categories.get(EmpowerTableRecipeCategory.UID).getTitle().getString());
            assertEquals("1 jewels_grinder:empower_table",
                    ((JeiStarter.Drawable) jei.categories.get(EmpowerTableRecipeCategory.UID).getIcon()).ingredient().toString());

            List<String> grinding = new ArrayList<>();
            for (Object recipe : jei.recipes.get(JewelGrinderRecipeCategory.UID)) {
                // Each grinding recipe becomes one line of its slots, role then stacks, joined by
                // " / ", so a whole layout compares as one string.
                grinding.add(jei.layouts.get(recipe).stream().map(s -> s.role() + " " + names(s.stacks())).collect(Collectors.joining(" / ")));
            }
            // Five grinding recipes, the same count the recipe manager gives in
            // recipesLoadAndSurviveTheNetworkForm.
            assertEquals(5, grinding.size());
            assertTrue(grinding.contains("INPUT 1 minecraft:diamond / INPUT 1 jewels_grinder:grinder / OUTPUT 1 jewels_grinder:diamond_dust"), grinding::toString);

            assertEquals(6, jei.recipes.get(EmpowerTableRecipeCategory.UID).size());
            for (Object recipe : jei.recipes.get(EmpowerTableRecipeCategory.UID)) {
                List<JeiStarter.Slot> slots = jei.layouts.get(recipe);
                // The first slot of each empowering recipe lists six stacks, and the second slot
                // shows the first item of the recipe's second ingredient.
                assertEquals(6, slots.get(0).stacks().size());
                assertEquals(((EmpowerTableRecipe) recipe).m_7527_().get(1).m_43908_()[0].toString(), names(slots.get(1).stacks()));
                // Each chance is 0.4 of the one before: 80% times 0.4 is 32%, and 32% times 0.4 is
                // 12.8%. This is the same rate eachLevelIsHarderToGain measures.
                assertEquals(List.of("Chance", "80% -> 32% -> 12.8%"), jei.texts.get(recipe).subList(1, 3));
            }
        }
    }

    @Nested
    class Grinding {
        /**
         * Each test gets a fresh grinder at (0, 64, 0), placed at yRot 90, with its menu open.
         */
        final AbstractContainerMenu menu = placeAndOpen(BlockInit.JEWEL_GRINDER.get(), 0, 90);

        String slot(int index) {
            return menu.m_38853_(index).m_7993_().toString();
        }

        void insert(int index, ItemStack stack) {
            // Inserting goes through the slot's own placement check, so the jewel slot can turn an
            // item away.
            menu.m_38853_(index).m_150659_(stack);
        }

        /**
         * Puts ingredients, result and result tag in one string, so two recipes describe the same
         * only when all three match.
         */
        String describe(Recipe<?> recipe) {
            List<String> ingredients = new ArrayList<>();
            recipe.m_7527_().forEach(i -> ingredients.add(Arrays.toString(i.m_43908_())));
            return ingredients + " -> " + recipe.m_8043_() + " " + recipe.m_8043_().m_41783_();
        }

        @Test
        void recipesLoadAndSurviveTheNetworkForm() {
            List<Recipe<?>> all = new ArrayList<>(level.m_7465_().m_44013_(JewelGrinderRecipe.Type.INSTANCE));
            assertEquals(5, all.size());
            all.addAll(level.m_7465_().m_44013_(EmpowerTableRecipe.Type.INSTANCE));
            assertEquals(11, all.size());
            for (Recipe<?> recipe : all) {
                @SuppressWarnings("unchecked")
                RecipeSerializer<Recipe<?>> serializer = (RecipeSerializer<Recipe<?>>) recipe.m_7707_();
                // Each recipe is written to a fresh buffer by its own serializer and read back
                // under the same id, and the copy must describe the same as the original.
                FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
                serializer.m_6178_(buf, recipe);
                assertEquals(describe(recipe), describe(serializer.m_8005_(recipe.m_6423_(), buf)));
            }
            ItemStack dust = new ItemStack(ItemInit.IRON_DUST.get());
            // A full stack, with its count set to its maximum, must keep that count through a
            // write and read of the buffer.
            dust.m_41764_(dust.m_41741_());
            assertEquals(dust.toString(), new FriendlyByteBuf(Unpooled.buffer()).writeItemStack(dust, false).m_130267_().toString());
        }

        @Test
        void grindsADiamondIntoDustThroughItsMenu() {
            assertEquals(Direction.WEST, level.m_8055_(new BlockPos(0, 64, 0)).m_61143_(JewelGrinderBlock.FACING));
            // The screen is fetched before ticking so its drawing can be checked against the
            // menu's progress.
            JewelGrinderScreen screen = (JewelGrinderScreen) Minecraft.m_91087_().f_91080_;
            insert(0, new ItemStack(Items.f_42451_));
            assertEquals("0 minecraft:air", slot(0), "not a jewel");
            insert(0, new ItemStack(Items.f_42415_));
            insert(1, new ItemStack(ItemInit.GRINDER.get()));
            // Three ticks leave progress at 3 of 5.
            tick(3);
            screen.m_6305_(null, 0, 0, 0);
            // 15 is getScaledProgress at progress 3: 3 * 26 / 5 = 78 / 5, which is 15 by integer
            // division.
            assertTrue(screen.blits.stream().anyMatch(b -> b[2] == 177 && b[3] == 14 && b[4] == 15), "arrow at 3 of 5");
            // Three more ticks bring progress to 6, past 5, so the craft happens and the jewel
            // slot empties.
            tick(3);
            assertEquals("1 jewels_grinder:diamond_dust", slot(2));
            assertEquals("0 minecraft:air", slot(0));
            // One grind wears the grinder by one.
            assertEquals(1, menu.m_38853_(1).m_7993_().m_41773_());
            // Shift-clicking the result slot sends the dust to slot 3, the first player slot.
            menu.m_7648_(player, 2);
            assertEquals("0 minecraft:air, 1 jewels_grinder:diamond_dust", slot(2) + ", " + slot(3));
        }

        @Test
        void wornGrinderStaysAndGrindsNoMore() {
            ItemStack grinder = new ItemStack(ItemInit.GRINDER.get());
            // A damage of 63 leaves one grind. After it the damage reaches 64, and the second
            // jewel stays in slot 0.
            grinder.m_41721_(63);
            insert(1, grinder);
            insert(0, new ItemStack(Items.f_42415_, 2));
            // Twenty ticks are far more than the six one grind needs, so the stop comes from the
            // worn grinder, not from lack of time.
            tick(20);
            assertEquals(64, menu.m_38853_(1).m_7993_().m_41773_());
            assertEquals("1 minecraft:diamond", slot(0));
            assertEquals("1 jewels_grinder:diamond_dust", slot(2));
        }

        @Test
        void savingKeepsAndBreakingDropsTheContents() {
            BlockPos pos = new BlockPos(0, 64, 0);
            insert(0, new ItemStack(Items.f_42417_));
            insert(1, new ItemStack(ItemInit.GRINDER.get()));
            // Two ticks with a valid recipe leave progress at 2, below the craft point.
            tick(2);
            JewelGrinderBlockEntity saved = (JewelGrinderBlockEntity) level.m_7702_(pos);
            // A new entity at the same position loads the saved tag, and saving it again must give
            // an equal tag.
            JewelGrinderBlockEntity loaded = new JewelGrinderBlockEntity(pos, saved.m_58900_());
            loaded.m_142466_(saved.m_187482_());
            assertEquals(saved.m_187482_(), loaded.m_187482_());
            assertEquals(2, loaded.m_187482_().m_128451_("jewel_grinder.progress"));
            assertEquals("1 minecraft:gold_ingot", JewelGrinderBlockEntity.getItemInSlot(loaded, 0).toString());

            // Removing the block leaves the jewel and grinder as item entities; the empty result
            // slot adds nothing to the list.
            level.m_7471_(pos, false);
            assertNull(level.m_7702_(pos));
            assertEquals("1 minecraft:gold_ingot, 1 jewels_grinder:grinder", names(level.getAllEntities().stream()
                    .filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList()));
        }

        @Test
        void rotatingAndMirroringTurnTheFacing() {
            BlockState north = BlockInit.JEWEL_GRINDER.get().m_49966_();
            Block block = north.m_60734_();
            // From the default north facing, a clockwise quarter turn gives east, a left-right
            // mirror gives south, and a front-back mirror keeps north.
            assertEquals(Direction.EAST, block.m_6843_(north, Rotation.CLOCKWISE_90).m_61143_(JewelGrinderBlock.FACING));
            assertEquals(Direction.SOUTH, block.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(JewelGrinderBlock.FACING));
            assertEquals(Direction.NORTH, block.m_6943_(north, Mirror.FRONT_BACK).m_61143_(JewelGrinderBlock.FACING));
        }
    }

    @Nested
    class Empowering {
        final AbstractContainerMenu menu = placeAndOpen(BlockInit.EMPOWER_TABLE.get(), 0, 0);

        // a sword and dust put in; after the ticks, what stands in slots 0, 1 and 2
        List<ItemStack> empower(ItemStack sword, Item dust, int count, int ticks) {
            // Both stacks are set straight into the slots with m_5852_, the call quickMove uses to
            // write a slot back, rather than the inserting call the other tests use.
            menu.m_38853_(0).m_5852_(sword);
            menu.m_38853_(1).m_5852_(new ItemStack(dust, count));
            tick(ticks);
            return List.of(menu.m_38853_(0).m_7993_(), menu.m_38853_(1).m_7993_(), menu.m_38853_(2).m_7993_());
        }

        @Test
        void empowersASwordWithFiveDust() {
            menu.m_38853_(0).m_150659_(new ItemStack(Items.f_42388_));
            menu.m_38853_(1).m_150659_(new ItemStack(ItemInit.DIAMOND_DUST.get(), 7));
            // Six ticks (five of progress and the crafting one) finish one empowering.
            tick(6);
            // Seven dust went in and two are left, so one empowering costs five.
            assertEquals("0 minecraft:air, 2 jewels_grinder:diamond_dust, 1 minecraft:diamond_sword", names(menu.f_38839_.subList(0, 3)
                    .stream().map(s -> s.m_7993_()).toList()));
            assertTrue(menu.m_38853_(2).m_7993_().m_41783_().m_128451_("Bleeding") <= 1);
            menu.m_7648_(player, 2);
            assertEquals("1 minecraft:diamond_sword", menu.m_38853_(3).m_7993_().toString());
            // A stack of two swords with five dust gives one result and leaves one sword, so each
            // empowering takes a single sword.
            assertEquals("1 minecraft:iron_sword, 0 minecraft:air, 1 minecraft:iron_sword",
                    names(empower(new ItemStack(Items.f_42383_, 2), ItemInit.IRON_DUST.get(), 5, 6)));
        }

        @Test
        void nothingHappensWithoutDustRoomOrLevelsLeft() {
            // Four dust is one short of five, a sword at Wealth 3 gets no further with gold dust,
            // and a different item in the result slot blocks the output. In all three cases the
            // inputs stay as they were.
            assertEquals("1 minecraft:iron_sword, 4 jewels_grinder:iron_dust, 0 minecraft:air",
                    names(empower(new ItemStack(Items.f_42383_), ItemInit.IRON_DUST.get(), 4, 10)));
            assertEquals("1 minecraft:iron_sword, 5 jewels_grinder:gold_dust, 0 minecraft:air",
                    names(empower(tagged(Items.f_42383_, "Wealth", 3), ItemInit.GOLD_DUST.get(), 5, 10)));
            menu.m_38853_(2).m_5852_(new ItemStack(Items.f_42420_));
            assertEquals("1 minecraft:iron_sword, 5 jewels_grinder:steel_dust, 1 minecraft:wooden_sword",
                    names(empower(new ItemStack(Items.f_42383_), ItemInit.STEEL_DUST.get(), 5, 10)));
        }

        @Test
        void redstoneChargesAndKeepsWhatWasCharged() {
            ItemStack sword = tagged(Items.f_42393_, "Charged", 7);
            // Each run's result goes back in as the next sword, and slot 2 is cleared so the
            // output always has room. At most 40 runs are tried for the chance to land.
            for (int run = 0; run < 40 && sword.m_41783_().m_128451_("Charge") == 0; run++) {
                sword = empower(sword, Items.f_42451_, 5, 6).get(2);
                menu.m_38853_(2).m_5852_(ItemStack.f_41583_);
            }
            assertEquals(1, sword.m_41783_().m_128451_("Charge"));
            assertEquals(7, sword.m_41783_().m_128451_("Charged"));
        }

        @Test
        void eachLevelIsHarderToGain() {
            // For levels 0 and 2 the expected gain is 0.8 and 0.8 * 0.4^2 = 0.128.
            for (int level : new int[] {0, 2}) {
                int gained = 0;
                for (int run = 0; run < 2000; run++) {
                    ItemStack sword = empower(tagged(Items.f_42430_, "Death", level), ItemInit.OBSIDIAN_DUST.get(), 5, 6).get(2);
                    gained += sword.m_41783_().m_128451_("Death") - level;
                    menu.m_38853_(2).m_5852_(ItemStack.f_41583_);
                }
                // The average gain over 2000 runs must lie within 0.04 of that: 0.76 to 0.84 at
                // level 0, and 0.088 to 0.168 at level 2.
                assertEquals(0.8 * Math.pow(0.4, level), gained / 2000.0, 0.04);
            }
        }
    }

    @Nested
    class ToolBox {
        // the box faces north, so its grinder stands east of it
        final AbstractContainerMenu box = placeAndOpen(BlockInit.TOOL_BOX.get(), 0, 180);

        JewelGrinderBlockEntity grinderBeside() {
            // The grinder is opened here as well, but the tests keep driving the tool box through
            // box, its menu object.
            placeAndOpen(BlockInit.JEWEL_GRINDER.get(), 1, 0);
            return (JewelGrinderBlockEntity) level.m_7702_(new BlockPos(1, 64, 0));
        }

        String results() {
            // Slots 24 to 35 are the result row. Empty ones are left out, so only produced stacks
            // are listed.
            return names(box.f_38839_.subList(24, 36).stream().map(s -> s.m_7993_()).filter(s -> !s.m_41619_()).toList());
        }

        @Test
        void feedsTheGrinderBesideItAndTakesTheDust() {
            // The screen is checked before grinderBeside places and opens the grinder.
            assertTrue(Minecraft.m_91087_().f_91080_ instanceof ToolBoxScreen);
            JewelGrinderBlockEntity grinder = grinderBeside();
            box.m_38853_(0).m_5852_(new ItemStack(Items.f_42415_, 3));
            box.m_38853_(12).m_5852_(new ItemStack(ItemInit.GRINDER.get()));
            // A hundred ticks leave room for three grinds of six ticks each.
            tick(100);
            assertEquals("3 jewels_grinder:diamond_dust", results());
            assertEquals("0 minecraft:air, 0 minecraft:air", names(List.of(box.m_38853_(0).m_7993_(), box.m_38853_(12).m_7993_())));
            // Three grinds wear the one grinder to damage 3.
            assertEquals(3, JewelGrinderBlockEntity.getItemInSlot(grinder, 1).m_41773_());
            assertEquals(36 + 36, box.f_38839_.size());
            // Shift-clicking result slot 24 moves the dust to slot 36, the first player slot.
            // Shift-clicking slot 36 then sends it back into box slot 0, since every box slot
            // takes shift-clicked items.
            box.m_7648_(player, 24);
            box.m_7648_(player, 36);
            assertEquals("3 jewels_grinder:diamond_dust", box.m_38853_(0).m_7993_().toString());
        }

        @Test
        void movesNothingWithoutAGrinderBeside() {
            box.m_38853_(0).m_5852_(new ItemStack(Items.f_42415_, 3));
            tick(30);
            assertEquals("3 minecraft:diamond", box.m_38853_(0).m_7993_().toString());
        }

        @Test
        void takesOutAWornGrinderAndFeedsTheNextAsItIs() {
            JewelGrinderBlockEntity grinder = grinderBeside();
            // The grinder in the block is worn to 64, and the box's spare has damage 5. Afterwards
            // the worn one sits in the result row and the spare is in the block with its damage
            // unchanged.
            JewelGrinderBlockEntity.setItemInSlot(grinder, tagged(ItemInit.GRINDER.get(), "Damage", 64), 1);
            box.m_38853_(12).m_5852_(tagged(ItemInit.GRINDER.get(), "Damage", 5));
            tick(10);
            assertEquals("1 jewels_grinder:grinder", results());
            assertEquals(64, box.f_38839_.get(24).m_7993_().m_41773_());
            assertEquals(5, JewelGrinderBlockEntity.getItemInSlot(grinder, 1).m_41773_());
        }
    }

    @Nested
    class SwordEffects {
        final LivingEntity target = new LivingEntity(level) { };

        SwordEffects() {
            level.m_7967_(target);
        }

        void attackWith(ItemStack stack) {
            // The stack goes into the main hand before the attack, so the hit uses its tags.
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            player.m_5706_(target);
        }

        int amplifier(LivingEntity entity, MobEffect effect) {
            return entity.m_21124_(effect).m_19564_();
        }

        @Test
        void thumpSlowsAndHurtsTheTarget() {
            attackWith(tagged(Items.f_42388_, "Thump", 2));
            assertEquals(1, amplifier(target, MobEffects.f_19597_));
            // From 20 health, 1 comes off for any hit, as the untagged hit in
            // untaggedItemsAndLifelessTargetsAreLeftAlone shows, and 3 more come off with Thump 2.
            assertEquals(20 - 3 - 1, target.m_21223_());
        }

        @Test
        void chargeBuildsUpThenStrikes() {
            ItemStack sword = tagged(Items.f_42388_, "Charge", 2);
            attackWith(sword);
            // One hit with Charge 2 adds between 3 and 6 to Charged.
            int charged = sword.m_41783_().m_128451_("Charged");
            assertTrue(charged >= 3 && charged <= 6, "charged " + charged);
            // Charged is set to 30 and ten ticks pass before the next hit.
            sword.m_41783_().m_128405_("Charged", 30);
            tick(10);
            attackWith(sword);
            // The strike spends the charge back to 0. The health check counts the damage of both
            // hits.
            assertEquals(0, sword.m_41783_().m_128451_("Charged"));
            assertEquals(20 - 1 - 3 - 1, target.m_21223_());
            // The attacker gets two effects, each at amplifier 1.
            assertEquals(1, amplifier(player, MobEffects.f_19600_));
            assertEquals(1, amplifier(player, MobEffects.f_19596_));
        }

        @Test
        void wealthResistBleedingAndDeathGoToTheirBearers() {
            ItemStack sword = tagged(Items.f_42388_, "Wealth", 3);
            sword.m_41783_().m_128405_("Resist", 2);
            sword.m_41783_().m_128405_("Bleeding", 1);
            sword.m_41783_().m_128405_("Death", 30);
            attackWith(sword);
            assertFalse(target.m_6084_(), "a chance of 30 in 30 kills");
            // The first three amplifiers are read from the attacker and the last from the target,
            // whose Bleeding tag of 1 gives amplifier 0.
            assertEquals(List.of(2, 2, 1, 0), List.of(amplifier(player, MobEffects.f_19617_), amplifier(player, MobEffects.f_19618_),
                    amplifier(player, MobEffects.f_19606_), amplifier(target, ModEffects.BLEEDING.get())));
        }

        @Test
        void untaggedItemsAndLifelessTargetsAreLeftAlone() {
            // An item with no tag gives no effect and only the plain 1 damage.
            attackWith(new ItemStack(Items.f_42415_));
            assertNull(target.m_21124_(MobEffects.f_19597_));
            assertEquals(19, target.m_21223_());
            player.m_21008_(InteractionHand.MAIN_HAND, tagged(Items.f_42388_, "Thump", 1));
            // Attacking an entity that is not living with a tagged sword must not throw; there is
            // nothing else to assert.
            player.m_5706_(new ItemEntity(level, 0, 0, 0, ItemStack.f_41583_));
        }

        @Test
        void bleedingHurtsAMovingBearerWheneverItsHurtImmunityAllows() {
            LivingEntity still = new LivingEntity(level) { };
            level.m_7967_(still);
            // Only target gets m_7910_(0.1F); still gets the same bleeding but nothing else.
            target.m_7910_(0.1F);
            target.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 60, 0));
            still.m_7292_(new MobEffectInstance(ModEffects.BLEEDING.get(), 60, 0));
            tick(11);
            // Eleven ticks give two hits of 0.8 on target, 1.6 in all, while still keeps its 20.
            assertEquals(20 - 2 * 0.8F, target.m_21223_(), 0.001);
            assertEquals(20, still.m_21223_());
        }

        @Test
        void tooltipShowsTheEffectsOfSwordsOnly() {
            ItemStack sword = tagged(Items.f_42388_, "Charge", 1);
            sword.m_41783_().m_128405_("Charged", 12);
            // The bar has 30 segments: 12 with the first prefix, one for each point of the Charged
            // value of 12, and 18 with the second prefix.
            String bar = "§a|".repeat(12) + "§r|".repeat(18);
            assertEquals(List.of("item.minecraft.diamond_sword", "§r", "§r====================", "Charge §c1", "§r--------------------",
                    "Charging", bar, "§r===================="), sword.m_41651_(player, TooltipFlag.Default.NORMAL).stream()
                    .map(Component::getString).toList());
            // A non-sword with a Thump tag shows only its name line.
            assertEquals(1, tagged(Items.f_42415_, "Thump", 1).m_41651_(player, TooltipFlag.Default.NORMAL).size());
        }
    }
}
