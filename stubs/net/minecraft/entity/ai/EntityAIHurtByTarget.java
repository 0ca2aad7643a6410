// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget
{
    private final boolean callHelp;
    private int revengeTimer;

    public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp)
    {
        super(owner, false);
        this.callHelp = callHelp;
        func_75248_a(1);
    }

    public boolean func_75250_a() { return field_75299_d.func_70643_av() != null && field_75299_d.func_142015_aE() != revengeTimer && func_75296_a(field_75299_d.func_70643_av(), false); }

    /**
     * callHelp is ignored, unlike the game's call to kin.
     */
    public void func_75249_e()
    {
        field_75299_d.func_70624_b(field_75299_d.func_70643_av());
        revengeTimer = field_75299_d.func_142015_aE();
    }
}
