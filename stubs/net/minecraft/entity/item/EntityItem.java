// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private ItemStack stack;
    public int field_145804_b;
    public int field_70292_b;

    public EntityItem(World world) { super(world); func_70105_a(0.25F, 0.25F); }

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        this(world);
        func_70107_b(x, y, z);
        this.stack = stack;
    }

    protected void func_70088_a() {}
    /**
     * Gives null when no stack is set, while Minecraft's gives a stone stack instead.
     */
    public ItemStack func_92059_d() { return stack; }
    public void func_92058_a(ItemStack s) { stack = s; }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        field_70181_x -= 0.04D;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.98D; field_70181_x *= 0.98D; field_70179_y *= 0.98D;
        if (++field_70292_b >= 6000) func_70106_y();
    }

    protected void func_70037_a(NBTTagCompound tag) { stack = ItemStack.func_77949_a(tag.func_74775_l("Item")); }

    protected void func_70014_b(NBTTagCompound tag)
    {
        if (stack != null) tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }
}
