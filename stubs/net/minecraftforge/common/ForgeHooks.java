// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks
{
    public static void onLivingJump(EntityLivingBase entity) { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity)); }
}
