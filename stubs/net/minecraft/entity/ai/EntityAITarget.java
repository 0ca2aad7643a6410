// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase
{
    protected EntityCreature field_75299_d;
    protected boolean field_75297_f;

    public EntityAITarget(EntityCreature owner, boolean checkSight)
    {
        field_75299_d = owner;
        field_75297_f = checkSight;
    }

    protected double func_111175_f()
    {
        return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b) == null ? 16.0D : field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    /**
     * Losing sight never ends the task here, while Minecraft drops a sight-checked target after
     * sixty unseen ticks.
     */
    public boolean func_75253_b()
    {
        EntityLivingBase t = field_75299_d.func_70638_az();
        return t != null && t.func_70089_S() && field_75299_d.func_70068_e(t) <= func_111175_f() * func_111175_f();
    }

    public void func_75251_c() { field_75299_d.func_70624_b(null); }

    /** Whether the target may be attacked: alive, not the owner's side, and not a creative player. */
    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles)
    {
        if (target == null || target == field_75299_d || !target.func_70089_S()) return false;
        if (field_75299_d instanceof IEntityOwnable && ((IEntityOwnable)field_75299_d).func_152113_b().length() > 0)
        {
            if (target instanceof IEntityOwnable && ((IEntityOwnable)field_75299_d).func_152113_b().equals(((IEntityOwnable)target).func_152113_b())) return false;
            if (target == ((IEntityOwnable)field_75299_d).func_70902_q()) return false;
        }
        if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer)target).field_71075_bZ.field_75102_a) return false;
        // Minecraft also rejects classes the owner cannot attack and targets outside its home
        // area, and this stub checks neither.
        return !field_75297_f || field_75299_d.func_70685_l(target);
    }
}
