package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;

/**
 * Container index 0 is the input, 1 the output, 2-28 the player's main inventory and 29-37 the
 * hotbar. It takes no fuel (the tile accepts none in slot 1).
 */
public class ContainerCokeOven extends ContainerGenerator {
	private TileEntityCokeOven tile;

	public ContainerCokeOven(EntityPlayer par1InventoryPlayer, TileEntityCokeOven par2) {
		// The tile has two slots, so fuelEnd() is 1. Even if slot 1 accepted fuel, the range 1 to
		// 1 would be empty.
		super(par1InventoryPlayer, par2, 84, new Slot(par2, 0, 56, 35), new SlotFurnace(par1InventoryPlayer, par2, 1, 116, 35));
		this.tile = par2;
	}

	@Override
	protected int[] getProgress() {
		// Only the cook time is synced, as id 0.
		return new int[] {tile.cookTime};
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		if (par1 == 0) tile.cookTime = par2;
	}
}
