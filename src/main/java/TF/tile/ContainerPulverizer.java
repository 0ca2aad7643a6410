package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;

public class ContainerPulverizer extends ContainerArsFurnace {
	public ContainerPulverizer(EntityPlayer par1InventoryPlayer, TileEntityPulverizer par2) {
		// Input above and fuel below the gauge at x 32-56, the output past the arrow that ends at 92.
		super(par1InventoryPlayer, par2, new Slot(par2, 0, 36, 17), new Slot(par2, 1, 36, 53), new SlotFurnace(par1InventoryPlayer, par2, 2, 104, 35));
	}

	@Override
	protected boolean isInput(ItemStack stack) {
		// Only items with a pulverizer recipe go to slot 0; the others fall through to the fuel
		// test.
		return PulverizerRecipes.smelting().getSmeltingResult(stack) != null;
	}
}
