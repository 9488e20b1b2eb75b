// Plain stand-in of the Forge mod loader and game start, once per JVM: constructs each @Mod class, subscribes
// each @Mod.EventBusSubscriber (this is a client, so Dist.CLIENT counts), fires the registry events, client setup,
// creates the client's level, loads data/*/recipes/*.json through their serializers, then starts JEI.
package net.minecraftforge.fml;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.startup.JeiStarter;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        // vanilla content first, as the game bootstraps it
        List.of(Blocks.f_50016_, Items.f_41852_, MobEffects.f_19596_);
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        try (ScanResult scan = new ClassGraph().enableClassInfo().enableAnnotationInfo().scan()) {
            for (ClassInfo mod : scan.getClassesWithAnnotation(Mod.class.getName())) {
                mod.loadClass().getConstructor().newInstance();
            }
            for (ClassInfo subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class.getName())) {
                Mod.EventBusSubscriber info = subscriber.loadClass().getAnnotation(Mod.EventBusSubscriber.class);
                if (Arrays.asList(info.value()).contains(Dist.CLIENT)) {
                    (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriber.loadClass());
                }
            }
            for (var registry : ForgeRegistries.ALL) {
                modEventBus.post(new RegistryEvent.Register<>(registry));
            }
            modEventBus.post(new FMLClientSetupEvent());

            Level level = new Level();
            Minecraft.m_91087_().f_91073_ = level;
            List<Recipe<?>> recipes = new ArrayList<>();
            for (Resource resource : scan.getResourcesMatchingPattern(RECIPE)) {
                Matcher name = RECIPE.matcher(resource.getPath());
                name.matches();
                JsonObject json = JsonParser.parseString(resource.getContentAsString()).getAsJsonObject();
                ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
                recipes.add(ForgeRegistries.RECIPE_SERIALIZERS.getValue(type).m_6729_(new ResourceLocation(name.group(1), name.group(2)), json));
            }
            level.m_7465_().m_44024_(recipes);

            List<IModPlugin> plugins = new ArrayList<>();
            for (ClassInfo plugin : scan.getClassesWithAnnotation(JeiPlugin.class.getName())) {
                plugins.add((IModPlugin) plugin.loadClass().getConstructor().newInstance());
            }
            JeiStarter.start(plugins);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
