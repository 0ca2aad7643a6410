/*
 * An ars furnace screen with outputs 3 and 4 above and below output 2, where shift-click sends
 * stacks with a SeparatorRecipes result to slot 0.
 */
package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;

public class ContainerSeparator extends ContainerArsFurnace {
	public ContainerSeparator(EntityPlayer par1InventoryPlayer, TileEntitySeparator par2) {
		super(par1InventoryPlayer, par2, new Slot(par2, 0, 56, 17), new Slot(par2, 1, 56, 53), new SlotFurnace(par1InventoryPlayer, par2, 2, 116, 35),
				new SlotFurnace(par1InventoryPlayer, par2, 3, 116, 17), new SlotFurnace(par1InventoryPlayer, par2, 4, 116, 53));
	}

	@Override
	protected boolean isInput(ItemStack stack) {
		return SeparatorRecipes.smelting().getSmeltingResult(stack) != null;
	}

	/**
	 * One fuel slot; the three after it are outputs.
	 */
	@Override
	protected int fuelEnd() {
		// The merge end is exclusive, so fuel goes to slot 1 alone and never into an output.
		return 2;
	}
}
