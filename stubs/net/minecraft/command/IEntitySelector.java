// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector
{
    boolean func_82704_a(Entity e);
}
