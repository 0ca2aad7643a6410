// Stand-in for FML 1.7.10: the host's part of loading a mod, as a short launcher. It does what
// Forge does for one @Mod class on the client side, then prints what the mod registered.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.AchievementPage;
import net.minecraftforge.common.MinecraftForge;

public class Loader
{
    private static final java.util.Map<String, Object> loaded = new java.util.HashMap<String, Object>();

    /** Loads the @Mod class once: instance and sided proxy filled, then pre-init, init and post-init. */
    public static synchronized Object load(String className) throws Exception
    {
        if (loaded.containsKey(className)) return loaded.get(className);
        Class<?> cls = Class.forName(className);
        if (!cls.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(className + " has no @Mod");
        Object mod = cls.newInstance();
        for (Field f : cls.getDeclaredFields())
        {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            // The annotation's value, which in FML names the mod whose instance goes into the
            // field, is ignored here; the field always gets this class's new instance.
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy sp = f.getAnnotation(SidedProxy.class);
            if (sp != null) f.set(null, Class.forName(FMLCommonHandler.instance().getSide().isClient() ? sp.clientSide() : sp.serverSide()).newInstance());
        }
        // These events are built with no arguments, while FML's events carry the mod's data, such
        // as its log and suggested configuration file.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
        {
            for (Method m : cls.getDeclaredMethods())
            {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == event.getClass())
                {
                    m.setAccessible(true);
                    m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event);
                }
            }
        }
        loaded.put(className, mod);
        return mod;
    }

    public static void main(String[] args) throws Exception
    {
        String className = args.length > 0 ? args[0] : "TF.TFCore";
        load(className);
        System.out.println("Loaded " + className + " (" + Class.forName(className).getAnnotation(Mod.class).modid() + ")");
        System.out.println("Blocks (" + GameRegistry.blocks.size() + "): " + GameRegistry.blocks.keySet());
        System.out.println("Items (" + GameRegistry.items.size() + "): " + GameRegistry.items.keySet());
        System.out.println("Tile entities (" + GameRegistry.tileEntities.size() + "): " + GameRegistry.tileEntities.keySet());
        System.out.println("Entities (" + EntityRegistry.entities.size() + "): " + names(EntityRegistry.entities.keySet()));
        StringBuilder spawns = new StringBuilder();
        for (BiomeGenBase b : BiomeGenBase.func_150565_n())
        {
            int n = 0;
            for (EnumCreatureType type : EnumCreatureType.values()) if (b != null) n += b.func_76747_a(type).size();
            if (n > 0) spawns.append(spawns.length() > 0 ? ", " : "").append(b).append(' ').append(n);
        }
        System.out.println("Spawn eggs: " + EntityList.field_75627_a.size() + ", natural spawns by biome: " + spawns);
        System.out.println("Entity renderers: " + RenderManager.field_78727_a.field_78729_o.size() + ", item renderers: " + MinecraftForgeClient.itemRenderers.size()
            + ", block renderers: " + RenderingRegistry.blockHandlers.size() + ", key bindings: " + ClientRegistry.keyBindings.size());
        System.out.println("GUI handlers: " + NetworkRegistry.INSTANCE.getGuiHandlers().values() + ", channels: " + NetworkRegistry.INSTANCE.getChannels().keySet());
        for (AchievementPage p : AchievementPage.getAchievementPages()) System.out.println("Achievement page " + p.getName() + ": " + p.getAchievements().size() + " achievements");
        System.out.println("Forge bus subscribers: " + names(MinecraftForge.EVENT_BUS.getListeners()) + ", FML bus subscribers: " + names(FMLCommonHandler.instance().bus().getListeners()));
    }

    private static String names(Iterable<?> things)
    {
        StringBuilder sb = new StringBuilder("[");
        for (Object o : things) sb.append(sb.length() > 1 ? ", " : "").append(o instanceof Class ? ((Class)o).getSimpleName() : o.getClass().getSimpleName());
        return sb.append("]").toString();
    }
}
