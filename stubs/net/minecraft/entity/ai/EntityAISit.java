// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit extends EntityAIBase
{
    private final EntityTameable theEntity;
    private boolean isSitting;

    public EntityAISit(EntityTameable entity)
    {
        theEntity = entity;
        func_75248_a(5);
    }

    /**
     * Unlike Minecraft, skips the water, ground and owner checks.
     */
    public boolean func_75250_a() { return theEntity.func_70909_n() && isSitting; }
    public void func_75249_e() { theEntity.func_70661_as().func_75499_g(); theEntity.func_70904_g(true); }
    public void func_75251_c() { theEntity.func_70904_g(false); }
    public void func_75270_a(boolean sitting) { isSitting = sitting; }
}
