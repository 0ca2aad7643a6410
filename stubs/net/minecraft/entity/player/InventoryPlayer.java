// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** 36 main slots (0-8 the hotbar) and 4 armour slots (0 boots to 3 helmet). */
public class InventoryPlayer implements IInventory
{
    /**
     * Only the currently selected slot is tracked by index here. The per-stack pickup animation
     * counter that vanilla sets when items are added is not kept anywhere in this stub.
     */
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack;
    public boolean field_70459_e;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70461_c < 9 && field_70461_c >= 0 ? field_70462_a[field_70461_c] : null; }

    private int find(Item item)
    {
        for (int i = 0; i < field_70462_a.length; i++) if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == item) return i;
        return -1;
    }

    public boolean func_146028_b(Item item) { return find(item) >= 0; }

    /** Takes one of the item from the first stack that holds it. */
    public boolean func_146026_a(Item item)
    {
        int i = find(item);
        if (i < 0) return false;
        if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
        return true;
    }

    public int func_70447_i()
    {
        for (int i = 0; i < field_70462_a.length; i++) if (field_70462_a[i] == null) return i;
        return -1;
    }

    /** Adds a stack, merging into equal stacks first; what fits is taken from the given stack. */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack == null || stack.field_77994_a == 0) return false;
        for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++)
        {
            ItemStack s = field_70462_a[i];
            if (s != null && s.func_77985_e() && s.func_77969_a(stack) && ItemStack.func_77970_a(s, stack) && s.field_77994_a < s.func_77976_d())
            {
                int move = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
                s.field_77994_a += move;
                stack.field_77994_a -= move;
            }
        }
        if (stack.field_77994_a > 0)
        {
            int free = func_70447_i();
            if (free < 0) return false;
            field_70462_a[free] = stack.func_77946_l();
            stack.field_77994_a = 0;
        }
        return true;
    }

    public void func_70429_k()
    {
        for (int i = 0; i < field_70462_a.length; i++)
        {
            if (field_70462_a[i] != null) field_70462_a[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
        }
    }

    public int func_70302_i_() { return field_70462_a.length + 4; }

    public ItemStack func_70301_a(int i)
    {
        return i >= field_70462_a.length ? field_70460_b[i - field_70462_a.length] : field_70462_a[i];
    }

    public void func_70299_a(int i, ItemStack stack)
    {
        if (i >= field_70462_a.length) field_70460_b[i - field_70462_a.length] = stack; else field_70462_a[i] = stack;
    }

    public ItemStack func_70298_a(int i, int count)
    {
        ItemStack s = func_70301_a(i);
        if (s == null) return null;
        if (s.field_77994_a <= count)
        {
            func_70299_a(i, null);
            return s;
        }
        return s.func_77979_a(count);
    }

    public ItemStack func_70304_b(int i)
    {
        ItemStack s = func_70301_a(i);
        func_70299_a(i, null);
        return s;
    }

    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    public void func_70296_d() { field_70459_e = true; }
    /**
     * This checks only that the inventory's own player is alive and ignores the argument. Vanilla
     * also requires the given player to be within 8 blocks (distance squared at most 64).
     */
    public boolean func_70300_a(EntityPlayer p) { return !field_70458_d.field_70128_L; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int i, ItemStack s) { return true; }
    public ItemStack func_70445_o() { return itemStack; }
    public void func_70437_b(ItemStack s) { itemStack = s; }

    public NBTTagList func_70442_a(NBTTagList list)
    {
        for (int i = 0; i < func_70302_i_(); i++)
        {
            ItemStack s = func_70301_a(i);
            if (s == null) continue;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74774_a("Slot", (byte)(i < 36 ? i : i - 36 + 100));
            s.func_77955_b(tag);
            list.func_74742_a(tag);
        }
        return list;
    }

    public void func_70443_b(NBTTagList list)
    {
        field_70462_a = new ItemStack[36];
        field_70460_b = new ItemStack[4];
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot") & 255;
            ItemStack s = ItemStack.func_77949_a(tag);
            if (slot < 36) field_70462_a[slot] = s; else if (slot >= 100 && slot < 104) field_70460_b[slot - 100] = s;
        }
    }
}
