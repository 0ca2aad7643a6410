// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.WeightedRandom;

/** A biome and its spawn lists by creature type; the host's list of biomes by id. */
public class BiomeGenBase
{
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0, "Ocean");
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1, "Plains");
    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2, "Desert");
    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4, "Forest");
    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8, "Hell");
    public static final BiomeGenBase field_76779_k = new BiomeGenBase(9, "The End");

    public static class SpawnListEntry extends WeightedRandom.Item
    {
        public Class field_76300_b;
        public int field_76301_c, field_76299_d;

        public SpawnListEntry(Class cls, int weight, int min, int max)
        {
            super(weight);
            field_76300_b = cls;
            field_76301_c = min;
            field_76299_d = max;
        }
    }

    public final int field_76756_M;
    public String field_76791_y;
    /**
     * The lists start empty, unlike the host's constructor, which fills them with the usual
     * animals and monsters.
     */
    protected List field_76761_J = new ArrayList(), field_76762_K = new ArrayList(), field_76755_L = new ArrayList(), field_82914_M = new ArrayList();

    public BiomeGenBase(int id, String name)
    {
        field_76756_M = id;
        field_76791_y = name;
        biomeList[id] = this;
    }

    public static BiomeGenBase[] func_150565_n() { return biomeList; }

    public List func_76747_a(EnumCreatureType type)
    {
        switch (type)
        {
            case monster: return field_76761_J;
            case creature: return field_76762_K;
            case waterCreature: return field_76755_L;
            default: return field_82914_M;
        }
    }

    public String toString() { return field_76791_y; }
}
