// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The result slot of a crafting grid: taking the result uses up one of each ingredient. */
public class SlotCrafting extends Slot
{
    private final IInventory craftMatrix;
    private final EntityPlayer thePlayer;

    public SlotCrafting(EntityPlayer player, IInventory craftMatrix, IInventory result, int index, int x, int y)
    {
        super(result, index, x, y);
        thePlayer = player;
        this.craftMatrix = craftMatrix;
    }

    public boolean func_75214_a(ItemStack stack) { return false; }

    public void func_82870_a(EntityPlayer player, ItemStack stack)
    {
        // Only takes one of each ingredient; Minecraft also returns container items.
        for (int i = 0; i < craftMatrix.func_70302_i_(); ++i)
        {
            if (craftMatrix.func_70301_a(i) != null) craftMatrix.func_70298_a(i, 1);
        }
        super.func_82870_a(player, stack);
    }
}
