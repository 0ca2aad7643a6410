// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

import java.util.Collection;
import java.util.Random;

public class WeightedRandom
{
    public static class Item
    {
        public int field_76292_a;

        public Item(int weight) { field_76292_a = weight; }
    }

    /** An entry drawn with odds in proportion to its weight, or null when all weigh nothing. */
    public static Item func_76271_a(Random rand, Collection items)
    {
        int total = 0;
        for (Object o : items) total += ((Item)o).field_76292_a;
        // A zero total gives null here; the host's version throws instead.
        if (total <= 0) return null;
        int n = rand.nextInt(total);
        for (Object o : items)
        {
            n -= ((Item)o).field_76292_a;
            if (n < 0) return (Item)o;
        }
        return null;
    }
}
