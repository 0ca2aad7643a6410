/*
 * The smelt generator's screen, with input 0, fuel 1 and output 2, and the player's inventory
 * lower at y 122. Its inputs come from the bio generator's recipe table. Six values are synced by
 * index: cook, burn and item burn times, heat, electTime1 and electTime2.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;

public class ContainerSmeltGenerator extends ContainerGenerator {
	private TileEntitySmeltGenerator tile;

	public ContainerSmeltGenerator(EntityPlayer player, TileEntitySmeltGenerator tile) {
		super(player, tile, 122, new Slot(tile, 0, 42, 52), new Slot(tile, 1, 42, 88), new SlotFurnace(player, tile, 2, 82, 52));
		this.tile = tile;
	}

	@Override
	protected int[] getProgress() {
		return new int[] {tile.cookTime, tile.burnTime, tile.currentItemBurnTime, tile.heat, tile.electTime1, tile.electTime2};
	}

	@Override
	protected boolean isInput(ItemStack stack) {
		return BioGeneratorRecipes.smelting().getSmeltingResult(stack) != null;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		// These follow the same order as getProgress, so heat is 3 and electTime1 and electTime2
		// are 4 and 5.
		if (par1 == 0) tile.cookTime = par2;
		if (par1 == 1) tile.burnTime = par2;
		if (par1 == 2) tile.currentItemBurnTime = par2;
		if (par1 == 3) tile.heat = par2;
		if (par1 == 4) tile.electTime1 = par2;
		if (par1 == 5) tile.electTime2 = par2;
	}
}
