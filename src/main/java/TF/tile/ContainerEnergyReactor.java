/*
 * The energy reactor reuses the bio generator's five-slot layout but syncs its own eight values,
 * and shift-click sends inputs with an EnergyReactorRecipes result to slot 0.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ContainerEnergyReactor extends ContainerBioGenerator {
	/**
	 * Held here because the parent's tile field stays unset on this constructor path.
	 */
	private TileEntityEnergyReactor tile;

	public ContainerEnergyReactor(EntityPlayer player, TileEntityEnergyReactor tile) {
		super(player, tile);
		this.tile = tile;
	}

	@Override
	protected int[] getProgress() {
		// The two cook times take indices 0 and 1, so each burn value sits one place later than in
		// the bio generator.
		return new int[] {tile.cookTime1, tile.cookTime2, tile.burnTime, tile.currentItemBurnTime, tile.burnTime2,
			tile.currentItemBurnTime2, tile.burnTime3, tile.currentItemBurnTime3};
	}

	@Override
	protected boolean isInput(ItemStack stack) {
		return EnergyReactorRecipes.smelting().getSmeltingResult(stack) != null;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		if (par1 == 0) tile.cookTime1 = par2;
		if (par1 == 1) tile.cookTime2 = par2;
		if (par1 == 2) tile.burnTime = par2;
		if (par1 == 3) tile.currentItemBurnTime = par2;
		if (par1 == 4) tile.burnTime2 = par2;
		if (par1 == 5) tile.currentItemBurnTime2 = par2;
		if (par1 == 6) tile.burnTime3 = par2;
		if (par1 == 7) tile.currentItemBurnTime3 = par2;
	}
}
