/*
 * The ars furnace's layout and progress for the repair machine, where shift-click sends any
 * damaged stack to the input slot.
 */
package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ContainerRepair extends ContainerArsFurnace {
	public ContainerRepair(EntityPlayer par1InventoryPlayer, TileEntityRepair par2) {
		super(par1InventoryPlayer, par2);
	}

	@Override
	protected boolean isInput(ItemStack stack) {
		return stack.func_77951_h();
	}
}
