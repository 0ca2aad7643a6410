package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * The machine containers, on ContainerStoneMaker: the machine's slots come first (0 the input, then the
 * fuel, the outputs last), then the player's main inventory and hotbar. Shift-click sends a recipe input
 * to slot 0 and a fuel to the fuel slots; the values getProgress() lists reach the client through
 * ICrafting, by their index.
 */
public abstract class ContainerGenerator extends ContainerTF {
	protected final IInventory tileentity;
	/**
	 * Zero-filled at the first check. New listeners get every value from func_75132_a, so only
	 * changes matter here.
	 */
	private int[] lastValues;

	protected ContainerGenerator(EntityPlayer player, IInventory tileentity, int playerY, Slot... tileSlots) {
		this.tileentity = tileentity;
		for (Slot slot : tileSlots) {
			this.func_75146_a(slot);
		}
		addPlayerSlots(player.field_71071_by, 8, playerY);
	}

	protected abstract int[] getProgress();

	/**
	 * Whether a shift-click from the player's inventory sends this stack to the input slot: here, when
	 * it smelts in a furnace.
	 */
	protected boolean isInput(ItemStack stack) {
		// A null result means the furnace has no recipe for the stack.
		return FurnaceRecipes.func_77602_a().func_151395_a(stack) != null;
	}

	/**
	 * The end of the fuel slots, which start at 1: all but the last slot, the output.
	 */
	protected int fuelEnd() {
		// Exclusive end. For a 5-slot bio generator this gives 4, so fuel goes to slots 1-3.
		return this.tileentity.func_70302_i_() - 1;
	}

	@Override
	public void func_75132_a(ICrafting par1ICrafting) {
		super.func_75132_a(par1ICrafting);
		int[] values = getProgress();
		for (int i = 0; i < values.length; ++i) {
			par1ICrafting.func_71112_a(this, i, values[i]);
		}
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
		int[] values = getProgress();
		if (this.lastValues == null) {
			this.lastValues = new int[values.length];
		}

		// Every listener gets the same changes, compared against the values from the last check.
		for (int i = 0; i < this.field_75149_d.size(); ++i) {
			ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

			for (int j = 0; j < values.length; ++j) {
				if (this.lastValues[j] != values[j]) {
					icrafting.func_71112_a(this, j, values[j]);
				}
			}
		}

		// getProgress() returns a new array on each call, so keeping it needs no copy.
		this.lastValues = values;
	}

	@Override
	public boolean func_75145_c(EntityPlayer par1EntityPlayer) {
		return this.tileentity.func_70300_a(par1EntityPlayer);
	}

	@Override
	protected boolean transfer(ItemStack stack, int index) {
		// The first player slot.
		int inv = this.tileentity.func_70302_i_();

		// An index at or past inv is a player slot.
		if (index >= inv) {
			if (this.isInput(stack)) {
				return this.func_75135_a(stack, 0, 1, false);
			}
			// Slot 1 decides for the whole fuel range.
			if (this.tileentity.func_94041_b(1, stack)) {
				return this.func_75135_a(stack, 1, fuelEnd(), false);
			}
			// Neither input nor fuel: the stack swaps between the main inventory and the hotbar.
			return super.transfer(stack, index);
		}

		// The fuel and outputs fill the player inventory from the hotbar end, the input from the start.
		return this.func_75135_a(stack, inv, inv + 36, index != 0);
	}
}
