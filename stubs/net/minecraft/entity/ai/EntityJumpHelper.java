// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityJumpHelper
{
    private final EntityLiving entity;
    private boolean isJumping;

    public EntityJumpHelper(EntityLiving entity) { this.entity = entity; }

    public void func_75660_a() { isJumping = true; }

    public void func_75661_b()
    {
        entity.func_70637_d(isJumping);
        isJumping = false;
    }
}
