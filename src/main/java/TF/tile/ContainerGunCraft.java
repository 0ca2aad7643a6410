package TF.tile;

import TF.TFCore;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

/**
 * The gun craft table's 3x3 crafting grid, as the workbench's. Container index 0 is the result,
 * 1-9 the grid, 10-36 the player's main inventory and 37-45 the hotbar. The grid is dropped when
 * the screen closes.
 */
public class ContainerGunCraft extends Container
{
	public InventoryCrafting craftMatrix = new InventoryCrafting(this, 3, 3);
	public IInventory craftResult = new InventoryGunCraft(1);
	private World worldObj;
	private int posX;
	private int posY;
	private int posZ;

	public ContainerGunCraft(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		this.worldObj = world;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.func_75146_a(new SlotCrafting(inventory.field_70458_d, this.craftMatrix, this.craftResult, 0, 124, 35));
		int i;
		int j;

		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 3; ++j)
			{
				this.func_75146_a(new Slot(this.craftMatrix, j + i * 3, 30 + j * 18, 17 + i * 18));
			}
		}

		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(inventory, i, 8 + i * 18, 142));
		}

		this.func_75130_a(this.craftMatrix);
	}

	@Override
	public void func_75130_a(IInventory inventory)
	{
		this.craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(this.craftMatrix, this.worldObj));
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);

		if (!this.worldObj.field_72995_K)
		{
			for (int i = 0; i < 9; ++i)
			{
				ItemStack itemstack = this.craftMatrix.func_70304_b(i);

				if (itemstack != null)
				{
					player.func_71019_a(itemstack, false);
				}
			}
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.worldObj.func_147439_a(this.posX, this.posY, this.posZ) == TFCore.guncraft
				&& player.func_70092_e(this.posX + 0.5D, this.posY + 0.5D, this.posZ + 0.5D) <= 64.0D;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// The result goes to the player inventory, filling from the hotbar end first.
			if (index == 0)
			{
				if (!this.func_75135_a(itemstack1, 10, 46, true))
				{
					return null;
				}

				slot.func_75220_a(itemstack1, itemstack);
			}
			else if (index >= 10 && index < 37)
			{
				if (!this.func_75135_a(itemstack1, 37, 46, false))
				{
					return null;
				}
			}
			else if (index >= 37 && index < 46)
			{
				if (!this.func_75135_a(itemstack1, 10, 37, false))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(itemstack1, 10, 46, false))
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

			slot.func_82870_a(player, itemstack1);
		}

		return itemstack;
	}
}
