package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The box's 104 slots in 8 rows of 13, then the player's main inventory and hotbar (104-130, 131-139),
 * centred under them.
 */
public class ContainerFlamBox extends Container {
	private TileEntityFlamBox tileentity;

	public ContainerFlamBox(EntityPlayer par1InventoryPlayer, TileEntityFlamBox par2) {
		this.tileentity = par2;
		int i;
		int j;

		for (i = 0; i < 8; ++i) {
			for (j = 0; j < 13; ++j) {
				this.func_75146_a(new Slot(par2, j + i * 13, 8 + j * 18, 18 + i * 18));
			}
		}

		for (i = 0; i < 3; ++i) {
			for (j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(par1InventoryPlayer.field_71071_by, j + i * 9 + 9, 44 + j * 18, 174 + i * 18));
			}
		}

		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(par1InventoryPlayer.field_71071_by, i, 44 + i * 18, 232));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer par1EntityPlayer) {
		return this.tileentity.func_70300_a(par1EntityPlayer);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer par1EntityPlayer, int par2)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(par2);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// The box empties into the player inventory from the hotbar end, the player fills the box.
			if (par2 < 104 ? !this.func_75135_a(itemstack1, 104, 140, true) : !this.func_75135_a(itemstack1, 0, 104, false))
			{
				return null;
			}

			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack)null);
			}
			else
			{
				slot.func_75218_e();
			}
		}

		return itemstack;
	}
}
