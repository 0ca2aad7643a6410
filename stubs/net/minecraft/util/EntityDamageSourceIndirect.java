// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource
{
    private Entity indirectEntity;

    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect)
    {
        super(type, direct);
        indirectEntity = indirect;
    }

    public Entity func_76364_f() { return field_76386_o; }
    public Entity func_76346_g() { return indirectEntity; }
}
