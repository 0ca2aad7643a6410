package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

/**
 * Container index 0 is the input, 1 the output, 2-28 the player's main inventory and 29-37 the
 * hotbar.
 */
public class ContainerCokeOven extends Container {
	private TileEntityCokeOven tileentity;
	private int lastCookTime;

	public ContainerCokeOven(EntityPlayer par1InventoryPlayer, TileEntityCokeOven par2) {
		this.tileentity = par2;
		this.func_75146_a(new Slot(par2, 0, 56, 35));
		this.func_75146_a(new SlotFurnace(par1InventoryPlayer, par2, 1, 116, 35));
		int i;

		for (i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(par1InventoryPlayer.field_71071_by, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(par1InventoryPlayer.field_71071_by, i, 8 + i * 18, 142));
		}
	}

	@Override
	public void func_75132_a(ICrafting par1ICrafting) {
		super.func_75132_a(par1ICrafting);
		par1ICrafting.func_71112_a(this, 0, this.tileentity.cookTime);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();

		for (int i = 0; i < this.field_75149_d.size(); ++i) {
			if (this.lastCookTime != this.tileentity.cookTime) {
				((ICrafting)this.field_75149_d.get(i)).func_71112_a(this, 0, this.tileentity.cookTime);
			}
		}

		this.lastCookTime = this.tileentity.cookTime;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		if (par1 == 0) {
			this.tileentity.cookTime = par2;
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

			if (par2 == 1)
			{
				if (!this.func_75135_a(itemstack1, 2, 38, true))
				{
					return null;
				}

				slot.func_75220_a(itemstack1, itemstack);
			}
			else if (par2 != 0)
			{
				if (FurnaceRecipes.func_77602_a().func_151395_a(itemstack1) != null)
				{
					if (!this.func_75135_a(itemstack1, 0, 1, false))
					{
						return null;
					}
				}
				else if (par2 < 29)
				{
					if (!this.func_75135_a(itemstack1, 29, 38, false))
					{
						return null;
					}
				}
				else if (!this.func_75135_a(itemstack1, 2, 29, false))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(itemstack1, 2, 38, false))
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
