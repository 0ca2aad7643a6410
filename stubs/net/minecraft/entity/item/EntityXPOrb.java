// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
    private int xpValue;

    public EntityXPOrb(World world) { super(world); }

    public EntityXPOrb(World world, double x, double y, double z, int value)
    {
        super(world);
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
        xpValue = value;
    }

    protected void func_70088_a() {}
    public int func_70526_d() { return xpValue; }

    /** The largest orb size not above the given experience. */
    public static int func_70527_a(int xp)
    {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
        for (int s : sizes) if (xp >= s) return s;
        return 1;
    }

    protected void func_70037_a(NBTTagCompound tag) { xpValue = tag.func_74765_d("Value"); }
    protected void func_70014_b(NBTTagCompound tag) { tag.func_74777_a("Value", (short)xpValue); }
}
