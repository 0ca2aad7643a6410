// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
    private PathEntity pathToEntity;
    protected Entity field_70789_a;
    protected boolean field_70787_b;
    protected int field_70788_c;

    public EntityCreature(World world) { super(world); }

    protected boolean func_70780_i() { return false; }
    public boolean func_70781_l() { return pathToEntity != null; }
    public void func_70778_a(PathEntity path) { pathToEntity = path; }
    public Entity func_70777_m() { return field_70789_a; }
    public void func_70784_b(Entity target) { field_70789_a = target; }
    protected Entity func_70782_k() { return null; }
    protected void func_70785_a(Entity target, float distance) {}
    public float func_70783_a(int x, int y, int z) { return 0.0F; }

    public boolean func_70601_bi()
    {
        return super.func_70601_bi() && func_70783_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b), MathHelper.func_76128_c(field_70161_v)) >= 0.0F;
    }

    protected void func_70779_j()
    {
        // Minecraft tries ten random spots and keeps the one with the best func_70783_a weight;
        // this stub takes the first.
        int x = MathHelper.func_76128_c(field_70165_t + field_70146_Z.nextInt(13) - 6);
        int y = MathHelper.func_76128_c(field_70163_u + field_70146_Z.nextInt(7) - 3);
        int z = MathHelper.func_76128_c(field_70161_v + field_70146_Z.nextInt(13) - 6);
        pathToEntity = field_70170_p.func_72844_a(this, x, y, z, 10.0F, true, false, false, true);
    }

    /** The old (non-task) AI: find a target, walk the path towards it, attack within reach. */
    protected void func_70626_be()
    {
        if (func_70650_aV())
        {
            super.func_70626_be();
            return;
        }
        field_70787_b = func_70780_i();
        if (field_70789_a == null)
        {
            field_70789_a = func_70782_k();
            if (field_70789_a != null) pathToEntity = field_70170_p.func_72865_a(this, field_70789_a, 16.0F, true, false, false, true);
        }
        else if (field_70789_a.func_70089_S())
        {
            float d = field_70789_a.func_70032_d(this);
            if (func_70685_l(field_70789_a)) func_70785_a(field_70789_a, d);
        }
        else
        {
            field_70789_a = null;
        }
        if (!field_70787_b && field_70789_a != null && (pathToEntity == null || field_70146_Z.nextInt(20) == 0))
        {
            pathToEntity = field_70170_p.func_72865_a(this, field_70789_a, 16.0F, true, false, false, true);
        }
        else if (!field_70787_b && (pathToEntity == null && field_70146_Z.nextInt(180) == 0 || field_70146_Z.nextInt(120) == 0))
        {
            func_70779_j();
        }
        // Minecraft also makes the creature jump often while in water or lava here; this stub does
        // not.
        field_70703_bu = false;
        if (pathToEntity != null && field_70146_Z.nextInt(100) != 0)
        {
            Vec3 v = pathToEntity.func_75878_a(this);
            double reach = field_70130_N * 2.0F;
            while (v != null && v.func_72445_d(field_70165_t, v.field_72448_b, field_70161_v) < reach * reach)
            {
                pathToEntity.func_75875_a();
                if (pathToEntity.func_75879_b()) { v = null; pathToEntity = null; }
                else v = pathToEntity.func_75878_a(this);
            }
            if (v != null)
            {
                double dx = v.field_72450_a - field_70165_t, dz = v.field_72449_c - field_70161_v, dy = v.field_72448_b - field_70121_D.field_72338_b;
                // The yaw snaps straight to the waypoint, where Minecraft turns at most 30 degrees
                // per tick.
                field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                field_70701_bs = (float)func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
                if (dy > 0.0D) field_70703_bu = true;
            }
            if (field_70789_a != null) func_70625_a(field_70789_a, 30.0F, 30.0F);
            if (field_70123_F && !func_70781_l()) field_70703_bu = true;
        }
        else
        {
            field_70701_bs = 0.0F;
            pathToEntity = null;
        }
    }

    public void func_70636_d()
    {
        func_70659_e((float)func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
        super.func_70636_d();
    }
}
