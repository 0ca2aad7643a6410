// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.enchantment;

public class Enchantment
{
    public static final Enchantment[] field_77331_b = new Enchantment[256];
    public static final Enchantment field_77337_m = new Enchantment(19, "knockback");
    public static final Enchantment field_77345_t = new Enchantment(48, "arrowDamage");
    public static final Enchantment field_77344_u = new Enchantment(49, "arrowKnockback");
    public static final Enchantment field_77343_v = new Enchantment(50, "arrowFire");
    public static final Enchantment field_77342_w = new Enchantment(51, "arrowInfinite");

    public final int field_77352_x;
    protected String field_77350_z;

    protected Enchantment(int id, String name)
    {
        field_77352_x = id;
        field_77350_z = name;
        // A taken id is silently overwritten here; Minecraft throws IllegalArgumentException on a
        // duplicate id.
        field_77331_b[id] = this;
    }

    public String func_77320_a() { return "enchantment." + field_77350_z; }
}
