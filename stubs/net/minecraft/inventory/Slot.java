// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Slot
{
    private final int slotIndex;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public int field_75223_e, field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y)
    {
        field_75224_c = inventory;
        slotIndex = index;
        field_75223_e = x;
        field_75221_f = y;
    }

    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }
    public boolean func_75216_d() { return func_75211_c() != null; }
    public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(slotIndex, stack); func_75218_e(); }
    public void func_75218_e() { field_75224_c.func_70296_d(); }
    public int func_75219_a() { return field_75224_c.func_70297_j_(); }
    public ItemStack func_75209_a(int count) { return field_75224_c.func_70298_a(slotIndex, count); }
    public boolean func_75214_a(ItemStack stack) { return true; }
    public boolean func_82869_a(EntityPlayer player) { return true; }
    public boolean func_75217_a(IInventory inv, int index) { return inv == field_75224_c && index == slotIndex; }
    public int getSlotIndex() { return slotIndex; }
    public IIcon func_75212_b() { return null; }

    public void func_82870_a(EntityPlayer player, ItemStack stack) { func_75218_e(); }

    /** Called when a shift-click moved part of a stack, with the stack before and after. */
    public void func_75220_a(ItemStack after, ItemStack before)
    {
        if (after != null && before != null && after.func_77973_b() == before.func_77973_b())
        {
            int n = before.field_77994_a - after.field_77994_a;
            // Hands func_75210_a the second argument; Minecraft hands it the first.
            if (n > 0) func_75210_a(before, n);
        }
    }

    protected void func_75210_a(ItemStack stack, int count) {}
    protected void func_75208_c(ItemStack stack) {}
}
