// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature
{
    public EntityAgeable(World world) { super(world); }

    public abstract EntityAgeable func_90011_a(EntityAgeable mate);

    protected void func_70088_a()
    {
        super.func_70088_a();
        field_70180_af.func_75682_a(12, Integer.valueOf(0));
    }

    public int func_70874_b() { return field_70180_af.func_75679_c(12); }
    public void func_70873_a(int age) { field_70180_af.func_75692_b(12, Integer.valueOf(age)); }
    public boolean func_70631_g_() { return func_70874_b() < 0; }
}
