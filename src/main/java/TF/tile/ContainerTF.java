package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The mod's containers: their own slots first, then the player's main inventory and hotbar, the last
 * 36 slots. Shift-click moves a stack by transfer(), which here swaps it between the main inventory
 * and the hotbar.
 */
public abstract class ContainerTF extends Container {
	protected void addPlayerSlots(InventoryPlayer inventory, int x, int y) {
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				// Inventory indices 9-35 are the main rows. The hotbar, 0-8, is added last and
				// sits 58 below their top.
				this.func_75146_a(new Slot(inventory, j + i * 9 + 9, x + j * 18, y + i * 18));
			}
		}

		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(inventory, i, x + i * 18, y + 58));
		}
	}

	/**
	 * Merges the stack taken from the slot at index into the slots it goes to; false when nothing moved.
	 */
	protected boolean transfer(ItemStack stack, int index) {
		// The first player slot. With 46 slots, as in the gun craft table, this is 10.
		int inv = this.field_75151_b.size() - 36;
		// Own slots and the main inventory go to the hotbar; the hotbar goes to the main
		// inventory.
		return index < inv + 27 ? this.func_75135_a(stack, inv + 27, inv + 36, false) : this.func_75135_a(stack, inv, inv + 27, false);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer par1EntityPlayer, int par2)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(par2);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			// A copy taken before the move, to compare sizes afterwards.
			itemstack = itemstack1.func_77946_l();

			if (!this.transfer(itemstack1, par2))
			{
				return null;
			}

			// A product taken out of a SlotFurnace or SlotCrafting counts as made; other slots ignore this.
			slot.func_75220_a(itemstack1, itemstack);

			// An emptied slot is cleared rather than left holding a zero-size stack.
			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack)null);
			}
			else
			{
				slot.func_75218_e();
			}

			// Nothing moved, so report no transfer.
			if (itemstack1.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			// The slot's take handling runs only after a partial or full move.
			slot.func_82870_a(par1EntityPlayer, itemstack1);
		}

		return itemstack;
	}
}
