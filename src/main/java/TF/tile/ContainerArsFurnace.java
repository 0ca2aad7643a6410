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
 * Container for the ars furnace and the machines built on it. The tile's slots come first (0 input,
 * 1 fuel, then the outputs), followed by the player's main inventory and the hotbar.
 */
public class ContainerArsFurnace extends Container {
	private TileEntityArsFurnace tileentity;
	private int lastCookTime;
	private int lastBurnTime;
	private int lastItemBurnTime;

	public ContainerArsFurnace(EntityPlayer par1InventoryPlayer, TileEntityArsFurnace par2) {
		this(par1InventoryPlayer, par2, new Slot(par2, 0, 56, 17), new Slot(par2, 1, 56, 53), new SlotFurnace(par1InventoryPlayer, par2, 2, 116, 35));
	}

	protected ContainerArsFurnace(EntityPlayer par1InventoryPlayer, TileEntityArsFurnace par2, Slot... tileSlots) {
		this.tileentity = par2;
		for (Slot slot : tileSlots) {
			this.func_75146_a(slot);
		}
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

	/**
	 * Whether a shift-click from the player's inventory sends this stack to the input slot.
	 */
	protected boolean isInput(ItemStack stack) {
		return FurnaceRecipes.func_77602_a().func_151395_a(stack) != null;
	}

	@Override
	public void func_75132_a(ICrafting par1ICrafting) {
		super.func_75132_a(par1ICrafting);
		par1ICrafting.func_71112_a(this, 0, this.tileentity.cookTime);
		par1ICrafting.func_71112_a(this, 1, this.tileentity.burnTime);
		par1ICrafting.func_71112_a(this, 2, this.tileentity.currentItemBurnTime);
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();

		for (int i = 0; i < this.field_75149_d.size(); ++i) {
			ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

			if (this.lastCookTime != this.tileentity.cookTime) {
				icrafting.func_71112_a(this, 0, this.tileentity.cookTime);
			}

			if (this.lastBurnTime != this.tileentity.burnTime) {
				icrafting.func_71112_a(this, 1, this.tileentity.burnTime);
			}

			if (this.lastItemBurnTime != this.tileentity.currentItemBurnTime) {
				icrafting.func_71112_a(this, 2, this.tileentity.currentItemBurnTime);
			}
		}

		this.lastCookTime = this.tileentity.cookTime;
		this.lastBurnTime = this.tileentity.burnTime;
		this.lastItemBurnTime = this.tileentity.currentItemBurnTime;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		if (par1 == 0) {
			this.tileentity.cookTime = par2;
		}

		if (par1 == 1) {
			this.tileentity.burnTime = par2;
		}

		if (par1 == 2) {
			this.tileentity.currentItemBurnTime = par2;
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
		// The tile's slots end here; the player's inventory follows, its hotbar being the last 9.
		int inv = this.tileentity.func_70302_i_();
		int hotbar = inv + 27;
		int end = inv + 36;

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// The fuel and output slots go to the player inventory, filling from the hotbar end.
			if (par2 >= 1 && par2 < inv)
			{
				if (!this.func_75135_a(itemstack1, inv, end, true))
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
				else if (TileEntityArsFurnace.isItemFuel(itemstack1))
				{
					if (!this.func_75135_a(itemstack1, 1, 2, false))
					{
						return null;
					}
				}
				else if (par2 < hotbar)
				{
					if (!this.func_75135_a(itemstack1, hotbar, end, false))
					{
						return null;
					}
				}
				else if (!this.func_75135_a(itemstack1, inv, hotbar, false))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(itemstack1, inv, end, false))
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
