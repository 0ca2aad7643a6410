// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** A thrown thing: flies along its motion under gravity and calls its impact on the first block or entity it meets. */
public abstract class EntityThrowable extends Entity implements IProjectile
{
    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world)
    {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLivingBase thrower)
    {
        this(world);
        this.thrower = thrower;
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * 0.16F;
        field_70163_u -= 0.1D;
        field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * 0.16F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        // Speed 1.5 and a zero pitch offset are fixed here, whereas vanilla reads both from
        // overridable methods.
        float f = 0.4F;
        field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI) * f;
        field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float)Math.PI) * f;
        field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0F * (float)Math.PI) * f;
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, 1.5F, 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z)
    {
        this(world);
        func_70107_b(x, y, z);
    }

    protected void func_70088_a() {}

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        float len = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= len; y /= len; z /= len;
        x += field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        y += field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        z += field_70146_Z.nextGaussian() * 0.007499999832361937D * inaccuracy;
        x *= velocity; y *= velocity; z *= velocity;
        field_70159_w = x; field_70181_x = y; field_70179_y = z;
        float h = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float)(Math.atan2(y, h) * 180.0D / Math.PI);
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    /**
     * This stub only returns the field; vanilla also finds a player thrower again by saved name
     * after loading.
     */
    public EntityLivingBase func_85052_h() { return thrower; }

    protected float func_70185_h() { return 0.03F; }

    /**
     * Unlike vanilla, the projectile never sticks in the ground, never turns its rotation toward
     * its motion, and handles no portals or water particles.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();
        ++ticksInAir;
        Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        MovingObjectPosition hit = field_70170_p.func_72933_a(from, to);
        if (hit != null) to = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
        if (!field_70170_p.field_72995_K)
        {
            Entity nearest = null;
            double best = 0.0D;
            List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            for (Object o : list)
            {
                Entity e = (Entity)o;
                if (!e.func_70067_L() || e == thrower && ticksInAir < 5) continue;
                AxisAlignedBB box = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D);
                MovingObjectPosition m = box.func_72327_a(from, to);
                if (m == null) continue;
                double d = from.func_72438_d(m.field_72307_f);
                if (d < best || best == 0.0D) { nearest = e; best = d; }
            }
            if (nearest != null) hit = new MovingObjectPosition(nearest);
        }
        if (hit != null) func_70184_a(hit);
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        float drag = func_70090_H() ? 0.8F : 0.99F;
        field_70159_w *= drag;
        field_70181_x *= drag;
        field_70179_y *= drag;
        field_70181_x -= func_70185_h();
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /**
     * Saves and loads nothing; vanilla stores the thrower name, ground state and shake.
     */
    public void func_70014_b(NBTTagCompound tag) {}
    public void func_70037_a(NBTTagCompound tag) {}
}
