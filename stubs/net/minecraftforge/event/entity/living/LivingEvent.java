// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
    public final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase entity)
    {
        super(entity);
        entityLiving = entity;
    }

    public static class LivingJumpEvent extends LivingEvent
    {
        public LivingJumpEvent(EntityLivingBase e) { super(e); }
    }
}
