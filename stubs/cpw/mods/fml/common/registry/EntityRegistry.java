// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.registry;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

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

    public static final Map<Class, Registration> entities = new LinkedHashMap<Class, Registration>();
    /** The global ids still free: 1 to 254, less those the entity list holds. */
    private static final BitSet availableIndicies = new BitSet(256);

    static
    {
        availableIndicies.set(1, 255);
        for (Object id : EntityList.field_75623_d.keySet()) availableIndicies.clear((Integer)id);
    }

    /**
     * Unlike FML, nothing goes into EntityList here: no modid-prefixed name is mapped to the
     * class, and the mod and velocity arguments are dropped. Only this registry's map, keyed by
     * class, records the entity.
     */
    public static void registerModEntity(Class cls, String name, int id, Object mod, int range, int frequency, boolean velocity)
    {
        for (Registration r : entities.values()) if (r.id == id) throw new IllegalArgumentException("Duplicate entity id " + id);
        entities.put(cls, new Registration(cls, name, id, range, frequency));
    }

    public static int findGlobalUniqueEntityId()
    {
        int id = availableIndicies.nextSetBit(0);
        if (id < 0) throw new RuntimeException("No more entity indicies left");
        return id;
    }

    /** Gives the class a global id with a spawn egg of the two colours. */
    public static void registerGlobalEntityID(Class cls, String name, int id, int primary, int secondary)
    {
        if (EntityList.field_75626_c.containsKey(cls)) return;
        if (!availableIndicies.get(id)) throw new IllegalArgumentException("Entity id " + id + " is taken");
        availableIndicies.clear(id);
        EntityList.func_75618_a(cls, name, id);
        EntityList.field_75627_a.put(id, new EntityList.EntityEggInfo(id, primary, secondary));
    }

    /** Adds the spawn to each biome's list for the creature type, or re-weighs the entry already there. */
    public static void addSpawn(Class cls, int weight, int min, int max, EnumCreatureType type, BiomeGenBase... biomes)
    {
        for (BiomeGenBase biome : biomes)
        {
            List spawns = biome.func_76747_a(type);
            BiomeGenBase.SpawnListEntry found = null;
            for (Object o : spawns) if (((BiomeGenBase.SpawnListEntry)o).field_76300_b == cls) found = (BiomeGenBase.SpawnListEntry)o;
            if (found == null) spawns.add(new BiomeGenBase.SpawnListEntry(cls, weight, min, max));
            else
            {
                found.field_76292_a = weight;
                found.field_76301_c = min;
                found.field_76299_d = max;
            }
        }
    }
}
