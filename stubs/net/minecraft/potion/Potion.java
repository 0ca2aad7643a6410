// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;

public class Potion
{
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76424_c = new Potion(1, false).func_111184_a(SharedMonsterAttributes.field_111263_d, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2D, 2);
    public static final Potion field_76421_d = new Potion(2, true).func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D, 2);
    public static final Potion field_76422_e = new Potion(3, false);
    public static final Potion field_76419_f = new Potion(4, true);
    public static final Potion field_76420_g = new Potion(5, false).func_111184_a(SharedMonsterAttributes.field_111264_e, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0D, 2);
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
    public static final Potion field_76437_t = new Potion(18, true).func_111184_a(SharedMonsterAttributes.field_111264_e, "22653B89-116E-49DC-9B6B-9971489B5BE5", 2.0D, 0);
    public static final Potion field_76436_u = new Potion(19, true);
    public static final Potion field_82731_v = new Potion(20, true);
    public static final Potion field_76434_w = new Potion(21, false);
    public static final Potion field_76444_x = new Potion(22, false);
    public static final Potion field_76443_y = new Potion(23, false);

    public final int field_76415_H;
    private final boolean isBadEffect;
    private final Map<IAttribute, AttributeModifier> attributeModifiers = new LinkedHashMap<IAttribute, AttributeModifier>();

    protected Potion(int id, boolean bad)
    {
        field_76415_H = id;
        isBadEffect = bad;
        field_76425_a[id] = this;
    }

    public Potion func_111184_a(IAttribute attribute, String id, double amount, int operation)
    {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(id), "potion." + field_76415_H, amount, operation));
        return this;
    }

    /** Puts the potion's modifiers, scaled by its amplifier, on the entity's attributes. */
    public void func_111185_a(EntityLivingBase e, BaseAttributeMap map, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> m : attributeModifiers.entrySet())
        {
            IAttributeInstance inst = map.func_111151_a(m.getKey());
            if (inst == null) continue;
            AttributeModifier mod = m.getValue();
            inst.func_111124_b(mod);
            inst.func_111121_a(new AttributeModifier(mod.func_111167_a(), mod.func_111166_b() + " " + amplifier, func_111183_a(amplifier, mod), mod.func_111169_c()));
        }
    }

    public void func_111187_a(EntityLivingBase e, BaseAttributeMap map, int amplifier)
    {
        for (Map.Entry<IAttribute, AttributeModifier> m : attributeModifiers.entrySet())
        {
            IAttributeInstance inst = map.func_111151_a(m.getKey());
            if (inst != null) inst.func_111124_b(m.getValue());
        }
    }

    /** The amount at this amplifier: strength and weakness count by their own steps. */
    public double func_111183_a(int amplifier, AttributeModifier mod)
    {
        if (this == field_76437_t) return -0.5F * (amplifier + 1);
        if (this == field_76420_g) return 1.3D * (amplifier + 1);
        return mod.func_111164_d() * (amplifier + 1);
    }

    public int func_76396_c() { return field_76415_H; }
    public boolean func_76398_f() { return isBadEffect; }
    public boolean func_76403_b() { return this == field_76432_h || this == field_76433_i; }

    /** Applies one tick of the effect: regeneration heals, poison and wither hurt, instant health and damage act at once. */
    public void func_76394_a(EntityLivingBase e, int amplifier)
    {
        // Wither deals magic damage here, unlike Minecraft, which uses its own wither damage
        // source. In this stub, instant health always heals and instant damage always hurts, while
        // Minecraft swaps the two for undead entities. Hunger does nothing here, although in
        // Minecraft it tires players.
        if (this == field_76428_l) { if (e.func_110143_aJ() < e.func_110138_aP()) e.func_70691_i(1.0F); }
        else if (this == field_76436_u) { if (e.func_110143_aJ() > 1.0F) e.func_70097_a(DamageSource.field_76376_m, 1.0F); }
        else if (this == field_82731_v) { e.func_70097_a(DamageSource.field_76376_m, 1.0F); }
        else if (this == field_76432_h) { e.func_70691_i(Math.max(4 << amplifier, 0)); }
        else if (this == field_76433_i) { e.func_70097_a(DamageSource.field_76376_m, 6 << amplifier); }
    }

    /** Whether the effect acts on this tick, given its remaining duration. */
    public boolean func_76397_a(int duration, int amplifier)
    {
        // Apart from regeneration, poison and wither, this stub reports instant health and instant
        // damage as ready on every tick and hunger as never ready. In Minecraft's check, the
        // fallback is true only for hunger.
        int k;
        if (this == field_76428_l) k = 50 >> amplifier;
        else if (this == field_76436_u) k = 25 >> amplifier;
        else if (this == field_82731_v) k = 40 >> amplifier;
        else return this == field_76432_h || this == field_76433_i;
        return k <= 0 || duration % k == 0;
    }
}
