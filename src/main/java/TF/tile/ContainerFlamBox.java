package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The box's 104 slots in 8 rows of 13, then the player's main inventory and hotbar (104-130, 131-139),
 * centred under them.
 */
public class ContainerFlamBox extends ContainerTF {
	private TileEntityFlamBox tileentity;

	public ContainerFlamBox(EntityPlayer par1InventoryPlayer, TileEntityFlamBox par2) {
		this.tileentity = par2;
		int i;
		int j;

		for (i = 0; i < 8; ++i) {
			for (j = 0; j < 13; ++j) {
				// Tile slot j + i*13: row 1, column 0 is slot 13, at x 8, y 36.
				this.func_75146_a(new Slot(par2, j + i * 13, 8 + j * 18, 18 + i * 18));
			}
		}

		// x 44 centres the 162-wide player grid under the 234-wide box: (234 - 162) / 2 + 8.
		addPlayerSlots(par1InventoryPlayer.field_71071_by, 44, 174);
	}

	@Override
	public boolean func_75145_c(EntityPlayer par1EntityPlayer) {
		return this.tileentity.func_70300_a(par1EntityPlayer);
	}

	@Override
	protected boolean transfer(ItemStack stack, int index) {
		// The box empties into the player inventory from the hotbar end, the player fills the box.
		return index < 104 ? this.func_75135_a(stack, 104, 140, true) : this.func_75135_a(stack, 0, 104, false);
	}
}
