// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityMoveHelper
{
    private final EntityLiving entity;
    private double posX, posY, posZ, speed;
    private boolean update;

    public EntityMoveHelper(EntityLiving entity) { this.entity = entity; }

    public boolean func_75640_a() { return update; }
    public double func_75638_b() { return speed; }

    public void func_75642_a(double x, double y, double z, double speed)
    {
        posX = x; posY = y; posZ = z;
        this.speed = speed;
        update = true;
    }

    /** Turns towards the set point and walks at the set speed. */
    public void func_75641_c()
    {
        entity.field_70701_bs = 0.0F;
        if (!update) return;
        update = false;
        double dx = posX - entity.field_70165_t, dz = posZ - entity.field_70161_v, dy = posY - entity.field_70121_D.field_72338_b;
        if (dx * dx + dy * dy + dz * dz < 2.5E-7D) return;
        // Unlike Minecraft, this turns at once instead of at most 30 degrees a tick.
        entity.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        entity.func_70659_e((float)(speed * entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e()));
        entity.field_70701_bs = entity.func_70689_ay();
        if (dy > 0.0D && dx * dx + dz * dz < 1.0D) entity.func_70683_ar().func_75660_a();
    }
}
