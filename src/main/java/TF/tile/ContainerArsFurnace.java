package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;

/**
 * Container for the ars furnace and the machines built on it. The tile's slots come first (0 input,
 * 1 fuel, then the outputs), followed by the player's main inventory and the hotbar.
 */
public class ContainerArsFurnace extends ContainerGenerator {
	private TileEntityArsFurnace tile;

	public ContainerArsFurnace(EntityPlayer par1InventoryPlayer, TileEntityArsFurnace par2) {
		// Input at 0, fuel at 1 and one output at 2. Subclasses with other layouts pass their own
		// slots.
		this(par1InventoryPlayer, par2, new Slot(par2, 0, 56, 17), new Slot(par2, 1, 56, 53), new SlotFurnace(par1InventoryPlayer, par2, 2, 116, 35));
	}

	protected ContainerArsFurnace(EntityPlayer par1InventoryPlayer, TileEntityArsFurnace par2, Slot... tileSlots) {
		// 84 is the y of the player's main inventory rows.
		super(par1InventoryPlayer, par2, 84, tileSlots);
		this.tile = par2;
	}

	@Override
	protected int[] getProgress() {
		// The index in this array is the id sent to the client, and func_75137_b must read the ids
		// in the same order.
		return new int[] {tile.cookTime, tile.burnTime, tile.currentItemBurnTime};
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		if (par1 == 0) tile.cookTime = par2;
		if (par1 == 1) tile.burnTime = par2;
		if (par1 == 2) tile.currentItemBurnTime = par2;
	}
}
