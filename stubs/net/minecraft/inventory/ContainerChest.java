// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Rows of nine chest slots above the player's inventory. */
public class ContainerChest extends Container
{
    private final IInventory lowerChestInventory;
    private final int numRows;

    public ContainerChest(IInventory playerInv, IInventory chestInv)
    {
        lowerChestInventory = chestInv;
        numRows = chestInv.func_70302_i_() / 9;
        chestInv.func_70295_k_();
        int i = (numRows - 4) * 18;
        for (int j = 0; j < numRows; ++j) for (int k = 0; k < 9; ++k) func_75146_a(new Slot(chestInv, k + j * 9, 8 + k * 18, 18 + j * 18));
        for (int j = 0; j < 3; ++j) for (int k = 0; k < 9; ++k) func_75146_a(new Slot(playerInv, k + j * 9 + 9, 8 + k * 18, 103 + j * 18 + i));
        for (int j = 0; j < 9; ++j) func_75146_a(new Slot(playerInv, j, 8 + j * 18, 161 + i));
    }

    public boolean func_75145_c(EntityPlayer player) { return lowerChestInventory.func_70300_a(player); }

    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack copy = null;
        Slot slot = (Slot)field_75151_b.get(index);
        if (slot != null && slot.func_75216_d())
        {
            ItemStack stack = slot.func_75211_c();
            copy = stack.func_77946_l();
            if (index < numRows * 9)
            {
                if (!func_75135_a(stack, numRows * 9, field_75151_b.size(), true)) return null;
            }
            else if (!func_75135_a(stack, 0, numRows * 9, false))
            {
                return null;
            }
            if (stack.field_77994_a == 0) slot.func_75215_d(null); else slot.func_75218_e();
        }
        return copy;
    }

    public void func_75134_a(EntityPlayer player)
    {
        super.func_75134_a(player);
        lowerChestInventory.func_70305_f();
    }

    public IInventory func_85151_d() { return lowerChestInventory; }
}
