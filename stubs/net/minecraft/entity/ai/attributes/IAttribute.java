// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
    String func_111108_a();
    double func_111110_b();
}
