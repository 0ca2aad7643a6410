// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget extends EntityAITarget
{
    private final Class targetClass;
    private final int targetChance;
    private final IEntitySelector selector;
    private EntityLivingBase targetEntity;

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
    {
        this(owner, targetClass, chance, checkSight, false, null);
    }

    /**
     * The nearbyOnly flag is dropped here, while in Minecraft it limits targets to those reachable
     * by a short path.
     */
    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector)
    {
        super(owner, checkSight);
        this.targetClass = targetClass;
        this.targetChance = chance;
        this.selector = selector;
        func_75248_a(1);
    }

    public boolean func_75250_a()
    {
        if (targetChance > 0 && field_75299_d.func_70681_au().nextInt(targetChance) != 0) return false;
        double range = func_111175_f();
        List list = field_75299_d.field_70170_p.func_72872_a(targetClass, field_75299_d.field_70121_D.func_72314_b(range, 4.0D, range));
        targetEntity = null;
        double best = Double.MAX_VALUE;
        for (Object o : list)
        {
            EntityLivingBase e = (EntityLivingBase)o;
            if (selector != null && !selector.func_82704_a(e)) continue;
            if (!func_75296_a(e, false)) continue;
            double d = field_75299_d.func_70068_e(e);
            if (d < best) { best = d; targetEntity = e; }
        }
        return targetEntity != null;
    }

    public void func_75249_e() { field_75299_d.func_70624_b(targetEntity); }
}
