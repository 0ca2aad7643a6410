// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/**
 * A blast: rays from its centre lose strength to the blocks they cross (their resistance counts)
 * and mark what they still reach; entities within twice the strength are hurt, falling off with
 * distance and cover, and pushed away; the marked blocks break when the blast is set to.
 */
public class Explosion
{
    public boolean field_77286_a, field_82755_b = true;
    public final double field_77284_b, field_77285_c, field_77282_d;
    public final Entity field_77283_e;
    public float field_77280_f;
    public final List field_77281_g = new ArrayList();
    private final World worldObj;

    public Explosion(World world, Entity source, double x, double y, double z, float size)
    {
        worldObj = world;
        field_77283_e = source;
        field_77280_f = size;
        field_77284_b = x;
        field_77285_c = y;
        field_77282_d = z;
    }

    public void func_77278_a()
    {
        float size = field_77280_f;
        Set<List<Integer>> marked = new LinkedHashSet<List<Integer>>();
        for (int i = 0; i < 16; ++i) for (int j = 0; j < 16; ++j) for (int k = 0; k < 16; ++k)
        {
            if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
            double dx = i / 15.0F * 2.0F - 1.0F, dy = j / 15.0F * 2.0F - 1.0F, dz = k / 15.0F * 2.0F - 1.0F;
            double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
            dx /= len;
            dy /= len;
            dz /= len;
            float power = size * (0.7F + worldObj.field_73012_v.nextFloat() * 0.6F);
            double px = field_77284_b, py = field_77285_c, pz = field_77282_d;
            for (float step = 0.3F; power > 0.0F; power -= step * 0.75F)
            {
                int bx = MathHelper.func_76128_c(px), by = MathHelper.func_76128_c(py), bz = MathHelper.func_76128_c(pz);
                Block block = worldObj.func_147439_a(bx, by, bz);
                // Resistance comes straight from the block here, while the game lets the exploding
                // entity supply it and veto each block before marking it.
                if (block.func_149688_o() != Material.field_151579_a) power -= (block.func_149638_a(field_77283_e) + 0.3F) * step;
                if (power > 0.0F) marked.add(java.util.Arrays.asList(bx, by, bz));
                px += dx * step;
                py += dy * step;
                pz += dz * step;
            }
        }
        field_77281_g.addAll(marked);
        double reach = size * 2.0F;
        List entities = worldObj.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(field_77284_b - reach - 1.0D, field_77285_c - reach - 1.0D, field_77282_d - reach - 1.0D,
            field_77284_b + reach + 1.0D, field_77285_c + reach + 1.0D, field_77282_d + reach + 1.0D));
        Vec3 centre = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);
        for (Object o : entities)
        {
            Entity e = (Entity)o;
            double dist = e.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / reach;
            if (dist > 1.0D) continue;
            double dx = e.field_70165_t - field_77284_b, dy = e.field_70163_u + e.func_70047_e() - field_77285_c, dz = e.field_70161_v - field_77282_d;
            double len = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
            if (len == 0.0D) continue;
            double impact = (1.0D - dist) * worldObj.func_72842_a(centre, e.field_70121_D);
            e.func_70097_a(DamageSource.func_94539_a(this), (float)(int)((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D));
            // The push is the raw impact here; the game lowers it by the entity's blast protection
            // and records each player's push to send.
            e.field_70159_w += dx / len * impact;
            e.field_70181_x += dy / len * impact;
            e.field_70179_y += dz / len * impact;
        }
    }

    public void func_77279_a(boolean particles)
    {
        // Pitch is fixed at 1 here, and both the particles argument and field_77286_a are ignored;
        // the game varies the pitch, spawns particles and, when field_77286_a is set, lights
        // fires.
        worldObj.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F, 1.0F);
        if (!field_82755_b) return;
        for (Object o : field_77281_g)
        {
            List<Integer> p = (List<Integer>)o;
            int x = p.get(0), y = p.get(1), z = p.get(2);
            Block block = worldObj.func_147439_a(x, y, z);
            if (block.func_149688_o() == Material.field_151579_a) continue;
            block.func_149690_a(worldObj, x, y, z, worldObj.func_72805_g(x, y, z), 1.0F / field_77280_f, 0);
            worldObj.func_147468_f(x, y, z);
        }
    }

    /** The living thing that set the blast off, if any. */
    public EntityLivingBase func_94613_c() { return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase)field_77283_e : null; }
}
