/*
 * Machine screen for the bio generator, where slot 0 takes inputs, slots 1-3 take fuel and slot 4
 * is the output, above the player's inventory. Shift-click routes stacks with a
 * BioGeneratorRecipes result to slot 0, and the seven cook and burn values reach the client by
 * their index.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;

public class ContainerBioGenerator extends ContainerGenerator {
	private TileEntityBioGenerator tile;

	/**
	 * Only this constructor sets tile, after delegating, so subclasses built through the protected
	 * one must supply their own getProgress and func_75137_b.
	 */
	public ContainerBioGenerator(EntityPlayer player, TileEntityBioGenerator tile) {
		this(player, (IInventory)tile);
		this.tile = tile;
	}

	/**
	 * The input, the three fuel slots in a row under it and the output; the energy reactor's too.
	 */
	protected ContainerBioGenerator(EntityPlayer player, IInventory tile) {
		super(player, tile, 84, new Slot(tile, 0, 56, 17), new Slot(tile, 1, 20, 53), new Slot(tile, 2, 38, 53), new Slot(tile, 3, 56, 53),
				new SlotFurnace(player, tile, 4, 116, 35));
	}

	@Override
	protected int[] getProgress() {
		return new int[] {tile.cookTime, tile.burnTime, tile.currentItemBurnTime, tile.burnTime2, tile.currentItemBurnTime2,
			tile.burnTime3, tile.currentItemBurnTime3};
	}

	@Override
	protected boolean isInput(ItemStack stack) {
		return BioGeneratorRecipes.smelting().getSmeltingResult(stack) != null;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		// Indices follow getProgress: 0 is the cook time, 1-2 the first fuel, 3-4 the second and
		// 5-6 the third.
		if (par1 == 0) tile.cookTime = par2;
		if (par1 == 1) tile.burnTime = par2;
		if (par1 == 2) tile.currentItemBurnTime = par2;
		if (par1 == 3) tile.burnTime2 = par2;
		if (par1 == 4) tile.currentItemBurnTime2 = par2;
		if (par1 == 5) tile.burnTime3 = par2;
		if (par1 == 6) tile.currentItemBurnTime3 = par2;
	}
}
