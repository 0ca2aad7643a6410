// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** An output slot: nothing may be put in. */
public class SlotFurnace extends Slot
{
    /**
     * Unused here; Minecraft awards smelting experience.
     */
    private final EntityPlayer thePlayer;

    public SlotFurnace(EntityPlayer player, IInventory inventory, int index, int x, int y)
    {
        super(inventory, index, x, y);
        thePlayer = player;
    }

    public boolean func_75214_a(ItemStack stack) { return false; }
}
