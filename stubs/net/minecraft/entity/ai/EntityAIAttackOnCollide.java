// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase
{
    private final EntityCreature attacker;
    private final Class classTarget;
    private final double speed;
    private int attackTick;

    /**
     * The longMemory flag is ignored here, while in Minecraft it decides whether the chase goes on
     * once the path is lost.
     */
    public EntityAIAttackOnCollide(EntityCreature attacker, Class target, double speed, boolean longMemory)
    {
        this.attacker = attacker;
        this.classTarget = target;
        this.speed = speed;
        func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase t = attacker.func_70638_az();
        return t != null && t.func_70089_S() && (classTarget == null || classTarget.isAssignableFrom(t.getClass()));
    }

    public void func_75249_e() { attacker.func_70661_as().func_75497_a(attacker.func_70638_az(), speed); }
    public void func_75251_c() { attacker.func_70661_as().func_75499_g(); }

    public void func_75246_d()
    {
        EntityLivingBase t = attacker.func_70638_az();
        attacker.func_70671_ap().func_75651_a(t, 30.0F, 30.0F);
        // Repaths on every tick, whereas Minecraft waits a random delay between path updates.
        attacker.func_70661_as().func_75497_a(t, speed);
        attackTick = Math.max(attackTick - 1, 0);
        double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + t.field_70130_N;
        if (attacker.func_70092_e(t.field_70165_t, t.field_70121_D.field_72338_b, t.field_70161_v) <= reach && attackTick <= 0)
        {
            attackTick = 20;
            attacker.func_70652_k(t);
        }
    }
}
