// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

/** The global entity ids, and the spawn eggs by id. */
public class EntityList
{
    public static Map field_75626_c = new HashMap();
    public static Map field_75623_d = new HashMap();
    public static HashMap field_75627_a = new HashMap();

    public static class EntityEggInfo
    {
        public final int field_75613_a, field_75611_b, field_75612_c;

        public EntityEggInfo(int id, int primary, int secondary)
        {
            field_75613_a = id;
            field_75611_b = primary;
            field_75612_c = secondary;
        }
    }

    /**
     * Fills two maps here; Minecraft also maps names and classes to ids.
     */
    public static void func_75618_a(Class cls, String name, int id)
    {
        if (field_75623_d.containsKey(id)) throw new IllegalArgumentException("ID is already registered: " + id);
        field_75623_d.put(id, cls);
        field_75626_c.put(cls, name);
    }

    public static Entity func_75616_a(int id, World world)
    {
        Class cls = (Class)field_75623_d.get(id);
        try
        {
            return cls == null ? null : (Entity)cls.getConstructor(World.class).newInstance(world);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
