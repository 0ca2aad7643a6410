// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    IAttribute func_111123_a();
    double func_111125_b();
    void func_111128_a(double base);
    double func_111126_e();
}
