// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

public interface IEntityOwnable
{
    String func_152113_b();
    Entity func_70902_q();
}
