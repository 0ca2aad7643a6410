// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob implements IRangedAttackMob
{
    public EntitySkeleton(World world) { super(world); }

    /**
     * Shoots nothing, unlike Minecraft.
     */
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {}
}
