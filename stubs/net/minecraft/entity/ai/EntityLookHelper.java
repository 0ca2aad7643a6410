// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper
{
    private final EntityLiving entity;
    private boolean isLooking;
    private double posX, posY, posZ;

    public EntityLookHelper(EntityLiving entity) { this.entity = entity; }

    public void func_75651_a(Entity e, float yawSpeed, float pitchSpeed)
    {
        // A non-living entity is looked at at its posY here; Minecraft aims at the middle of its
        // bounding box.
        func_75650_a(e.field_70165_t, e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e() : e.field_70163_u, e.field_70161_v, yawSpeed, pitchSpeed);
    }

    /**
     * The speeds are ignored, and func_75649_a snaps the head at once; Minecraft turns it by at
     * most those speeds each tick.
     */
    public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed)
    {
        posX = x; posY = y; posZ = z;
        isLooking = true;
    }

    public void func_75649_a()
    {
        if (!isLooking) return;
        isLooking = false;
        double dx = posX - entity.field_70165_t, dy = posY - (entity.field_70163_u + entity.func_70047_e()), dz = posZ - entity.field_70161_v;
        entity.field_70759_as = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        entity.field_70125_A = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
    }
}
