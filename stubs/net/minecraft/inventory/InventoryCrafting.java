// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** A crafting grid; changes are reported to its container. */
public class InventoryCrafting implements IInventory
{
    private final ItemStack[] stackList;
    private final int inventoryWidth;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandler, int width, int height)
    {
        stackList = new ItemStack[width * height];
        this.eventHandler = eventHandler;
        inventoryWidth = width;
    }

    public int func_70302_i_() { return stackList.length; }
    public ItemStack func_70301_a(int slot) { return slot >= func_70302_i_() ? null : stackList[slot]; }

    public ItemStack func_70463_b(int row, int column)
    {
        if (row >= 0 && row < inventoryWidth)
        {
            int k = row + column * inventoryWidth;
            return func_70301_a(k);
        }
        return null;
    }

    public ItemStack func_70304_b(int slot)
    {
        ItemStack s = stackList[slot];
        stackList[slot] = null;
        return s;
    }

    public ItemStack func_70298_a(int slot, int count)
    {
        if (stackList[slot] == null) return null;
        ItemStack s;
        if (stackList[slot].field_77994_a <= count)
        {
            s = stackList[slot];
            stackList[slot] = null;
        }
        else
        {
            s = stackList[slot].func_77979_a(count);
            if (stackList[slot].field_77994_a == 0) stackList[slot] = null;
        }
        eventHandler.func_75130_a(this);
        return s;
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        stackList[slot] = stack;
        eventHandler.func_75130_a(this);
    }

    public String func_145825_b() { return "container.crafting"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() {}
    public boolean func_70300_a(EntityPlayer player) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
