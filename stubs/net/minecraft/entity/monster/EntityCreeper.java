// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
    public EntityCreeper(World world) { super(world); }
}
