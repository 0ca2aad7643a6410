// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAIWatchClosest extends EntityAIBase
{
    private final EntityLiving theWatcher;
    private final Class watchedClass;
    private final float maxDistance;
    private Entity closestEntity;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving watcher, Class watched, float distance)
    {
        theWatcher = watcher;
        watchedClass = watched;
        maxDistance = distance;
        func_75248_a(2);
    }

    public boolean func_75250_a()
    {
        // The chance per tick is fixed at 0.02 here, while Minecraft's class also has a
        // constructor that takes the chance.
        if (theWatcher.func_70681_au().nextFloat() >= 0.02F) return false;
        if (theWatcher.func_70638_az() != null) closestEntity = theWatcher.func_70638_az();
        else if (watchedClass == EntityPlayer.class) closestEntity = theWatcher.field_70170_p.func_72890_a(theWatcher, maxDistance);
        else closestEntity = theWatcher.field_70170_p.func_72857_a(watchedClass, theWatcher.field_70121_D.func_72314_b(maxDistance, 3.0D, maxDistance), theWatcher);
        return closestEntity != null;
    }

    public boolean func_75253_b() { return closestEntity.func_70089_S() && theWatcher.func_70068_e(closestEntity) <= maxDistance * maxDistance && lookTime > 0; }
    public void func_75249_e() { lookTime = 40 + theWatcher.func_70681_au().nextInt(40); }
    public void func_75251_c() { closestEntity = null; }

    public void func_75246_d()
    {
        theWatcher.func_70671_ap().func_75650_a(closestEntity.field_70165_t, closestEntity.field_70163_u + closestEntity.func_70047_e(), closestEntity.field_70161_v, 10.0F, theWatcher.func_70646_bf());
        --lookTime;
    }
}
