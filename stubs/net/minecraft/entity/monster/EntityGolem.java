// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityGolem extends EntityCreature
{
    public EntityGolem(World world) { super(world); }

    protected boolean func_70692_ba() { return false; }
}
