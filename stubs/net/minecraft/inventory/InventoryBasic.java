// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
    private final String title;
    private final boolean hasCustomName;
    private final ItemStack[] stacks;

    public InventoryBasic(String title, boolean hasCustomName, int size)
    {
        this.title = title;
        this.hasCustomName = hasCustomName;
        this.stacks = new ItemStack[size];
    }

    public int func_70302_i_() { return stacks.length; }
    public ItemStack func_70301_a(int slot) { return stacks[slot]; }

    public ItemStack func_70298_a(int slot, int count)
    {
        if (stacks[slot] == null) return null;
        if (stacks[slot].field_77994_a <= count)
        {
            ItemStack s = stacks[slot];
            stacks[slot] = null;
            func_70296_d();
            return s;
        }
        ItemStack s = stacks[slot].func_77979_a(count);
        if (stacks[slot].field_77994_a == 0) stacks[slot] = null;
        func_70296_d();
        return s;
    }

    public ItemStack func_70304_b(int slot)
    {
        ItemStack s = stacks[slot];
        stacks[slot] = null;
        return s;
    }

    /**
     * Stores the stack as given, unlike Minecraft, which first cuts its size down to the
     * inventory's stack limit.
     */
    public void func_70299_a(int slot, ItemStack stack) { stacks[slot] = stack; func_70296_d(); }
    public String func_145825_b() { return title; }
    public boolean func_145818_k_() { return hasCustomName; }
    public int func_70297_j_() { return 64; }
    /**
     * Does nothing here, while Minecraft's version notifies each registered change listener.
     */
    public void func_70296_d() {}
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
