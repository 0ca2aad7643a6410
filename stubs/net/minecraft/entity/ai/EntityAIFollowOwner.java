// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwner extends EntityAIBase
{
    private final EntityTameable thePet;
    private final double speed;
    private final float maxDist, minDist;
    private EntityLivingBase theOwner;

    public EntityAIFollowOwner(EntityTameable pet, double speed, float minDist, float maxDist)
    {
        thePet = pet;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        func_75248_a(3);
    }

    public boolean func_75250_a()
    {
        EntityLivingBase owner = thePet.func_70902_q();
        if (owner == null || thePet.func_70906_o() || thePet.func_70068_e(owner) < minDist * minDist) return false;
        theOwner = owner;
        return true;
    }

    public boolean func_75253_b() { return !thePet.func_70661_as().func_75500_f() && thePet.func_70068_e(theOwner) > maxDist * maxDist && !thePet.func_70906_o(); }
    public void func_75251_c() { theOwner = null; thePet.func_70661_as().func_75499_g(); }

    public void func_75246_d()
    {
        thePet.func_70671_ap().func_75651_a(theOwner, 10.0F, thePet.func_70646_bf());
        // Unlike Minecraft, this stub repaths every tick rather than every ten and never teleports
        // a pet that is twelve or more blocks away.
        if (!thePet.func_70906_o()) thePet.func_70661_as().func_75497_a(theOwner, speed);
    }
}
