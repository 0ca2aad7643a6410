// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect
{
    private final int potionID;
    private int duration;
    private int amplifier;

    public PotionEffect(int id, int duration) { this(id, duration, 0); }

    public PotionEffect(int id, int duration, int amplifier)
    {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffect(PotionEffect o) { this(o.potionID, o.duration, o.amplifier); }

    public int func_76456_a() { return potionID; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }

    /** Takes the stronger amplifier, or the longer duration at the same amplifier. */
    public void func_76452_a(PotionEffect o)
    {
        // Effects with different potion ids are merged silently here, while Minecraft logs a
        // warning first.
        if (o.amplifier > amplifier) { amplifier = o.amplifier; duration = o.duration; }
        else if (o.amplifier == amplifier && duration < o.duration) duration = o.duration;
    }

    /** One tick: acts on the entity, counts down, and answers whether it lasts. */
    public boolean func_76455_a(EntityLivingBase e)
    {
        if (duration > 0)
        {
            Potion p = Potion.field_76425_a[potionID];
            if (p != null && p.func_76397_a(duration, amplifier)) p.func_76394_a(e, amplifier);
            --duration;
        }
        return duration > 0;
    }
}
