// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable
{
    private int inLove;

    public EntityAnimal(World world) { super(world); }

    public boolean func_70877_b(ItemStack stack) { return false; }
    public boolean func_70880_s() { return inLove > 0; }
    public void func_70875_t() { inLove = 0; }
    public boolean func_70878_b(EntityAnimal other) { return other != this && other.getClass() == getClass() && func_70880_s() && other.func_70880_s(); }
    protected boolean func_70692_ba() { return false; }

    protected void func_70619_bc() { if (func_70874_b() != 0) inLove = 0; }
}
