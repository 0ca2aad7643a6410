// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Nothing restricts a creature's home here, so this task never starts. */
public class EntityAIMoveTowardsRestriction extends EntityAIBase
{
    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) { func_75248_a(1); }

    public boolean func_75250_a() { return false; }
}
