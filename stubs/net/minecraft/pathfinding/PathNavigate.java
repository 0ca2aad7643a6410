// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Follows straight-line paths from the world's path finder through the entity's move helper. */
public class PathNavigate
{
    private final EntityLiving theEntity;
    private final World worldObj;
    private PathEntity currentPath;
    private double speed;
    private boolean avoidsWater, canSwim;

    public PathNavigate(EntityLiving entity, World world)
    {
        theEntity = entity;
        worldObj = world;
    }

    public void func_75491_a(boolean b) { avoidsWater = b; }
    public boolean func_75486_a() { return avoidsWater; }
    public void func_75495_e(boolean b) { canSwim = b; }
    /**
     * Both door setters ignore their argument here, and the searches below use fixed door flags
     * and a range of 32. Minecraft stores these settings and searches within the entity's follow
     * range.
     */
    public void func_75498_b(boolean b) {}
    public void func_75490_c(boolean b) {}
    public void func_75489_a(double s) { speed = s; }

    public PathEntity func_75488_a(double x, double y, double z) { return worldObj.func_72844_a(theEntity, MathHelper.func_76128_c(x), (int)y, MathHelper.func_76128_c(z), 32.0F, true, false, avoidsWater, canSwim); }
    public PathEntity func_75494_a(Entity e) { return worldObj.func_72865_a(theEntity, e, 32.0F, true, false, avoidsWater, canSwim); }

    public boolean func_75492_a(double x, double y, double z, double speed) { return func_75484_a(func_75488_a(x, y, z), speed); }
    public boolean func_75497_a(Entity e, double speed) { return func_75484_a(func_75494_a(e), speed); }

    public boolean func_75484_a(PathEntity path, double speed)
    {
        currentPath = path;
        this.speed = speed;
        return path != null && path.func_75874_d() > 0;
    }

    public PathEntity func_75505_d() { return currentPath; }
    public boolean func_75500_f() { return currentPath == null || currentPath.func_75879_b(); }
    public void func_75499_g() { currentPath = null; }

    public void func_75501_e()
    {
        if (func_75500_f()) return;
        Vec3 v = currentPath.func_75878_a(theEntity);
        while (v != null && v.func_72445_d(theEntity.field_70165_t, v.field_72448_b, theEntity.field_70161_v) < 0.5D)
        {
            currentPath.func_75875_a();
            v = func_75500_f() ? null : currentPath.func_75878_a(theEntity);
        }
        if (v != null) theEntity.func_70605_aq().func_75642_a(v.field_72450_a, v.field_72448_b, v.field_72449_c, speed);
    }
}
