// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** There are no villages here, so this task never starts. */
public class EntityAIMoveThroughVillage extends EntityAIBase
{
    public EntityAIMoveThroughVillage(EntityCreature creature, double speed, boolean nightOnly) { func_75248_a(1); }

    public boolean func_75250_a() { return false; }
}
