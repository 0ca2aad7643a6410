// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes
{
    public static final IAttribute field_111267_a = attribute("generic.maxHealth", 20.0D);
    public static final IAttribute field_111265_b = attribute("generic.followRange", 32.0D);
    public static final IAttribute field_111266_c = attribute("generic.knockbackResistance", 0.0D);
    public static final IAttribute field_111263_d = attribute("generic.movementSpeed", 0.7D);
    public static final IAttribute field_111264_e = attribute("generic.attackDamage", 2.0D);

    /**
     * Unlike Minecraft, which builds these as ranged attributes with lower and upper bounds, these
     * carry only a name and a default.
     */
    private static IAttribute attribute(final String name, final double def)
    {
        return new IAttribute()
        {
            public String func_111108_a() { return name; }
            public double func_111110_b() { return def; }
        };
    }
}
