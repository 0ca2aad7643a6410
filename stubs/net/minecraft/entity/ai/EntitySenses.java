// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses
{
    private final EntityLiving entity;

    public EntitySenses(EntityLiving entity) { this.entity = entity; }

    /**
     * Unlike Minecraft, caches nothing.
     */
    public void func_75523_a() {}

    public boolean func_75522_a(Entity e) { return entity.func_70685_l(e); }
}
