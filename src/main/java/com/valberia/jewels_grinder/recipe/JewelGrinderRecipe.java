/*
 * Describes a single-input grinding recipe that is read from JSON and synced over the network. The
 * serializer takes the "output" object and only the first entry of "ingredients", and matching
 * tests that one ingredient against container slot 0 alone. Its Type and Serializer are singletons
 * returned by the recipe's accessors, and ModRecipes registers the serializer under the path
 * "jewel_grinding".
 */
package com.valberia.jewels_grinder.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class JewelGrinderRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public JewelGrinderRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    @Override // only slot 0 is checked
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Other slots are never looked at, so a container with anything in slot 1 still matches as
        // long as slot 0 passes.
        return recipeItems.get(0).test(pContainer.m_8020_(0));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer) {

        // Returns the stored output field itself, whereas m_8043_ returns output.m_41777_().
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Accepts every width and height, so size is never a reason to reject this recipe.
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<JewelGrinderRecipe> {
        private Type() {
        }

        public static final Type INSTANCE = new Type();
        public static final String ID = "jewel_grinding";
    }

    public static class Serializer implements RecipeSerializer<JewelGrinderRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        public static final ResourceLocation ID =
                new ResourceLocation("jewels_grinder", "jewel_grinding");

        @Override
        public JewelGrinderRecipe m_6729_(ResourceLocation id, JsonObject json) {
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));

            JsonArray ingredients = GsonHelper.m_13933_(json, "ingredients");
            // Sized 1, so a JSON array with several entries keeps only the first, and an empty
            // array makes ingredients.get(0) throw.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(1, Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new JewelGrinderRecipe(id, output, inputs);
        }

        @Override
        public JewelGrinderRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            // Reads the count, the ingredients, then the output in the order m_6178_ writes them;
            // a recipe from JSON crosses as 1, its ingredient, then the stack.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buf));
            }

            ItemStack output = buf.m_130267_();
            return new JewelGrinderRecipe(id, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, JewelGrinderRecipe recipe) {
            buf.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buf);
            }
            // The output goes last, after every ingredient, which is where m_8005_ expects it.
            buf.writeItemStack(recipe.m_8043_(), false);
        }

        /**
         * The name argument is ignored and the shared INSTANCE is returned, so the id never
         * changes from ID.
         */
        @Override
        public RecipeSerializer<?> setRegistryName(ResourceLocation name) {
            return INSTANCE;
        }

        @Nullable
        @Override
        public ResourceLocation getRegistryName() {
            // Fixed as jewels_grinder:jewel_grinding, matching the path ModRecipes registers this
            // serializer under.
            return ID;
        }

        @Override
        public Class<RecipeSerializer<?>> getRegistryType() {
            // The helper is needed because the raw RecipeSerializer.class cannot be typed as
            // Class<RecipeSerializer<?>> without an unchecked cast.
            return Serializer.<RecipeSerializer<?>>castClass(RecipeSerializer.class);
        }

        @SuppressWarnings("unchecked") // Need this wrapper, because generics
        private static <G> Class<G> castClass(Class<?> cls) {
            return (Class<G>) cls;
        }
    }

}
