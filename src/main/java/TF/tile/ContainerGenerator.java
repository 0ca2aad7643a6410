package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The generator containers, on ContainerStoneMaker: the machine's slots come first (0 the input, the
 * last one the output, the fuel between), then the player's main inventory and hotbar. Shift-click sends
 * a recipe input to slot 0 and a fuel to the fuel slots; the values getProgress() lists reach the client
 * through ICrafting, by their index.
 */
public abstract class ContainerGenerator extends Container {
	protected final IInventory tileentity;
	private int[] lastValues;

	protected ContainerGenerator(IInventory tileentity) {
		this.tileentity = tileentity;
	}

	protected void addPlayerSlots(EntityPlayer player, int y) {
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, y + i * 18));
			}
		}

		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, y + 58));
		}
	}

	protected abstract int[] getProgress();

	protected abstract boolean isInput(ItemStack stack);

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

		for (int i = 0; i < this.field_75149_d.size(); ++i) {
			ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

			for (int j = 0; j < values.length; ++j) {
				if (this.lastValues[j] != values[j]) {
					icrafting.func_71112_a(this, j, values[j]);
				}
			}
		}

		this.lastValues = values;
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
		// The first player slot.
		int inv = this.tileentity.func_70302_i_();

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			if (par2 >= 1 && par2 < inv)
			{
				if (!this.func_75135_a(itemstack1, inv, inv + 36, true))
				{
					return null;
				}

				slot.func_75220_a(itemstack1, itemstack);
			}
			else if (par2 != 0)
			{
				if (this.isInput(itemstack1))
				{
					if (!this.func_75135_a(itemstack1, 0, 1, false))
					{
						return null;
					}
				}
				else if (this.tileentity.func_94041_b(1, itemstack1))
				{
					if (!this.func_75135_a(itemstack1, 1, inv - 1, false))
					{
						return null;
					}
				}
				else if (par2 < inv + 27)
				{
					if (!this.func_75135_a(itemstack1, inv + 27, inv + 36, false))
					{
						return null;
					}
				}
				else if (!this.func_75135_a(itemstack1, inv, inv + 27, false))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(itemstack1, inv, inv + 36, false))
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

			if (itemstack1.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			slot.func_82870_a(par1EntityPlayer, itemstack1);
		}

		return itemstack;
	}
}
