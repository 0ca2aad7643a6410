// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EnumCreatureType;

public class EntityRegistry
{
    public static class Registration
    {
        public final Class cls;
        public final String name;
        public final int id, range, frequency;

        Registration(Class cls, String name, int id, int range, int frequency)
        {
            this.cls = cls;
            this.name = name;
            this.id = id;
            this.range = range;
            this.frequency = frequency;
        }
    }

    public static class Spawn
    {
        public final Class cls;
        public final int weight, min, max;
        public final EnumCreatureType type;

        Spawn(Class cls, int weight, int min, int max, EnumCreatureType type)
        {
            this.cls = cls;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
        }
    }

    public static final Map<Class, Registration> entities = new LinkedHashMap<Class, Registration>();
    /** Spawn eggs: entity class to its two colours. */
    public static final Map<Class, int[]> eggs = new LinkedHashMap<Class, int[]>();
    public static final List<Spawn> spawns = new ArrayList<Spawn>();

    public static void registerModEntity(Class cls, String name, int id, Object mod, int range, int frequency, boolean velocity)
    {
        for (Registration r : entities.values()) if (r.id == id) throw new IllegalArgumentException("Duplicate entity id " + id);
        entities.put(cls, new Registration(cls, name, id, range, frequency));
    }

    public static void registerEgg(Class cls, int primary, int secondary) { eggs.put(cls, new int[] {primary, secondary}); }

    public static void addSpawn(Class cls, int weight, int min, int max, EnumCreatureType type, Object... biomes) { spawns.add(new Spawn(cls, weight, min, max, type)); }
}
