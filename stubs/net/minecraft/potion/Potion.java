// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class Potion
{
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76424_c = new Potion(1, false);
    public static final Potion field_76421_d = new Potion(2, true);
    public static final Potion field_76422_e = new Potion(3, false);
    public static final Potion field_76419_f = new Potion(4, true);
    public static final Potion field_76420_g = new Potion(5, false);
    public static final Potion field_76432_h = new Potion(6, false);
    public static final Potion field_76433_i = new Potion(7, true);
    public static final Potion field_76430_j = new Potion(8, false);
    public static final Potion field_76431_k = new Potion(9, true);
    public static final Potion field_76428_l = new Potion(10, false);
    public static final Potion field_76429_m = new Potion(11, false);
    public static final Potion field_76426_n = new Potion(12, false);
    public static final Potion field_76427_o = new Potion(13, false);
    public static final Potion field_76441_p = new Potion(14, false);
    public static final Potion field_76440_q = new Potion(15, true);
    public static final Potion field_76439_r = new Potion(16, false);
    public static final Potion field_76438_s = new Potion(17, true);
    public static final Potion field_76437_t = new Potion(18, true);
    public static final Potion field_76436_u = new Potion(19, true);
    public static final Potion field_82731_v = new Potion(20, true);
    public static final Potion field_76434_w = new Potion(21, false);
    public static final Potion field_76444_x = new Potion(22, false);
    public static final Potion field_76443_y = new Potion(23, false);

    public final int field_76415_H;
    private final boolean isBadEffect;

    protected Potion(int id, boolean bad)
    {
        field_76415_H = id;
        isBadEffect = bad;
        field_76425_a[id] = this;
    }

    public int func_76396_c() { return field_76415_H; }
    public boolean func_76398_f() { return isBadEffect; }
    public boolean func_76403_b() { return this == field_76432_h || this == field_76433_i; }

    /** Applies one tick of the effect: regeneration heals, poison and wither hurt, instant health and damage act at once. */
    public void func_76394_a(EntityLivingBase e, int amplifier)
    {
        if (this == field_76428_l) { if (e.func_110143_aJ() < e.func_110138_aP()) e.func_70691_i(1.0F); }
        else if (this == field_76436_u) { if (e.func_110143_aJ() > 1.0F) e.func_70097_a(DamageSource.field_76376_m, 1.0F); }
        else if (this == field_82731_v) { e.func_70097_a(DamageSource.field_76376_m, 1.0F); }
        else if (this == field_76432_h) { e.func_70691_i(Math.max(4 << amplifier, 0)); }
        else if (this == field_76433_i) { e.func_70097_a(DamageSource.field_76376_m, 6 << amplifier); }
    }

    /** Whether the effect acts on this tick, given its remaining duration. */
    public boolean func_76397_a(int duration, int amplifier)
    {
        int k;
        if (this == field_76428_l) k = 50 >> amplifier;
        else if (this == field_76436_u) k = 25 >> amplifier;
        else if (this == field_82731_v) k = 40 >> amplifier;
        else return this == field_76432_h || this == field_76433_i;
        return k <= 0 || duration % k == 0;
    }
}
