// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIOwnerHurtByTarget extends EntityAITarget
{
    private final EntityTameable theDefendingTameable;
    private EntityLivingBase theOwnerAttacker;
    private int field_142051_e;

    public EntityAIOwnerHurtByTarget(EntityTameable tameable)
    {
        super(tameable, false);
        theDefendingTameable = tameable;
        func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        if (!theDefendingTameable.func_70909_n()) return false;
        EntityLivingBase owner = theDefendingTameable.func_70902_q();
        if (owner == null) return false;
        theOwnerAttacker = owner.func_70643_av();
        return owner.func_142015_aE() != field_142051_e && func_75296_a(theOwnerAttacker, false) && theDefendingTameable.func_142018_a(theOwnerAttacker, owner);
    }

    public void func_75249_e()
    {
        field_75299_d.func_70624_b(theOwnerAttacker);
        field_142051_e = theDefendingTameable.func_70902_q().func_142015_aE();
    }
}
