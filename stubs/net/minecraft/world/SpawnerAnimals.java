// Stand-in for Minecraft 1.7.10: the host's natural spawner in plain form, run by the world's tick.
package net.minecraft.world;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * For each creature type under its cap: in every chunk within 8 of a player, a random spot; around
 * it, up to three groups of four tries at least 24 blocks from any player, each a weighted entry
 * of that spot's biome, placed when the mob's own check allows, until the chunk holds the most the
 * mob allows in one chunk.
 */
public final class SpawnerAnimals
{
    public int func_77192_a(World world, boolean hostile, boolean peaceful, boolean animals)
    {
        Set<Long> chunks = new HashSet<Long>();
        for (Object o : world.field_73010_i)
        {
            EntityPlayer p = (EntityPlayer)o;
            int cx = MathHelper.func_76128_c(p.field_70165_t / 16.0D), cz = MathHelper.func_76128_c(p.field_70161_v / 16.0D);
            // The host marks the outermost ring of these chunks only for the cap and spawns in
            // none of them; here it spawns there too.
            for (int dx = -8; dx <= 8; ++dx) for (int dz = -8; dz <= 8; ++dz) chunks.add((long)(cx + dx) << 32 | (cz + dz) & 0xFFFFFFFFL);
        }
        Random rand = world.field_73012_v;
        int spawned = 0;
        for (EnumCreatureType type : EnumCreatureType.values())
        {
            if ((type.func_75599_d() ? !peaceful : !hostile) || type.func_82705_e() && !animals) continue;
            int count = 0;
            for (Object o : world.field_72996_f) if (type.func_75598_a().isInstance(o)) ++count;
            if (count > type.func_75601_b() * chunks.size() / 256) continue;
            chunk:
            for (long c : chunks)
            {
                int x = (int)(c >> 32) * 16 + rand.nextInt(16), y = rand.nextInt(256), z = (int)c * 16 + rand.nextInt(16);
                Block at = world.func_147439_a(x, y, z);
                if (at.func_149721_r() || at.func_149688_o() != type.func_75600_c()) continue;
                int inChunk = 0;
                for (int group = 0; group < 3; ++group)
                {
                    int sx = x, sz = z;
                    BiomeGenBase.SpawnListEntry entry = null;
                    for (int i = 0; i < 4; ++i)
                    {
                        sx += rand.nextInt(6) - rand.nextInt(6);
                        sz += rand.nextInt(6) - rand.nextInt(6);
                        // The host also keeps spawns at least 24 blocks from the world spawn
                        // point.
                        if (!canSpawnAt(type, world, sx, y, sz) || world.func_72977_a(sx + 0.5D, y, sz + 0.5D, 24.0D) != null) continue;
                        if (entry == null) entry = (BiomeGenBase.SpawnListEntry)WeightedRandom.func_76271_a(rand, world.func_72807_a(sx, sz).func_76747_a(type));
                        if (entry == null) break;
                        EntityLiving e;
                        try
                        {
                            e = (EntityLiving)entry.field_76300_b.getConstructor(World.class).newInstance(world);
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                            return spawned;
                        }
                        e.func_70012_b(sx + 0.5D, y, sz + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
                        if (!e.func_70601_bi()) continue;
                        world.func_72838_d(e);
                        ++spawned;
                        if (++inChunk >= e.func_70641_bl()) continue chunk;
                    }
                }
            }
        }
        return spawned;
    }

    /** Solid ground below that creatures may spawn on, and room for the mob; in water for water creatures. */
    private static boolean canSpawnAt(EnumCreatureType type, World world, int x, int y, int z)
    {
        if (type.func_75600_c() != net.minecraft.block.material.Material.field_151579_a)
        {
            return world.func_147439_a(x, y, z).func_149688_o().func_76224_d() && world.func_147439_a(x, y - 1, z).func_149688_o().func_76224_d() && !world.func_147439_a(x, y + 1, z).func_149721_r();
        }
        Block below = world.func_147439_a(x, y - 1, z), at = world.func_147439_a(x, y, z);
        // The host also refuses bedrock underfoot.
        return below.canCreatureSpawn(type, world, x, y - 1, z) && !at.func_149721_r() && !at.func_149688_o().func_76224_d()
            && !world.func_147439_a(x, y + 1, z).func_149721_r();
    }
}
