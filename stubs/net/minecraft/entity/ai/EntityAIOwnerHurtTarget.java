// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtTarget extends EntityAITarget
{
    private final EntityTameable theEntityTameable;
    private EntityLivingBase theTarget;
    private int field_142050_e;

    public EntityAIOwnerHurtTarget(EntityTameable tameable)
    {
        super(tameable, false);
        theEntityTameable = tameable;
        func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        if (!theEntityTameable.func_70909_n()) return false;
        EntityLivingBase owner = theEntityTameable.func_70902_q();
        if (owner == null) return false;
        theTarget = owner.func_110144_aD();
        return owner.func_142013_aG() != field_142050_e && func_75296_a(theTarget, false) && theEntityTameable.func_142018_a(theTarget, owner);
    }

    public void func_75249_e()
    {
        field_75299_d.func_70624_b(theTarget);
        field_142050_e = theEntityTameable.func_70902_q().func_142013_aG();
    }
}
