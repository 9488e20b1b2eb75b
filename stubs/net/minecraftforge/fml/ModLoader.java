// Plain stand-in of Forge's mod loader (mods, registries, recipes, JEI plugins), once per JVM.
package net.minecraftforge.fml;
import com.google.gson.*;
import io.github.classgraph.*;
import java.io.*;
import java.util.*;
import java.util.regex.*;
import mezz.jei.api.*;
import mezz.jei.startup.*;
import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
  private static final Pattern RECIPE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
  private static boolean loaded;
  /**
   * Unlike Forge, finds mods, event subscribers, recipe files and JEI plugins through one
   * classpath scan, ignores the subscriber modid, and sets up the client level and its recipes
   * itself.
   */
  public static synchronized void load() {
    if (loaded) { return; }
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
      for (var registry : ForgeRegistries.ALL) { modEventBus.post(new RegistryEvent.Register<>(registry)); }
      modEventBus.post(new FMLClientSetupEvent());

      Level level = new Level();
      Minecraft.m_91087_().f_91073_ = level;
      List<Recipe<?>> recipes = new ArrayList<>();
      // Recipe files are read straight from the classpath, with no datapack step and no check of
      // Forge recipe conditions.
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
    } catch (IOException | ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
