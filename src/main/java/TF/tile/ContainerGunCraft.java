package TF.tile;

import TF.TFCore;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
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
public class ContainerGunCraft extends ContainerTF
{
	/**
	 * Created with this container as its listener, so each grid change recomputes the result.
	 */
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
		// The result slot is added first, so it is index 0, as transfer() expects.
		this.func_75146_a(new SlotCrafting(inventory.field_70458_d, this.craftMatrix, this.craftResult, 0, 124, 35));

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 3; ++j)
			{
				this.func_75146_a(new Slot(this.craftMatrix, j + i * 3, 30 + j * 18, 17 + i * 18));
			}
		}

		this.addPlayerSlots(inventory, 8, 84);
		// Sets the result once at open, before any grid change.
		this.func_75130_a(this.craftMatrix);
	}

	@Override
	public void func_75130_a(IInventory inventory)
	{
		// Uses the standard crafting recipes; null when the grid matches none.
		this.craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(this.craftMatrix, this.worldObj));
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);

		// Drops happen on the server only.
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
		// The screen closes when the block is gone, or when the player is more than 8 blocks (64
		// squared) from the block's centre.
		return this.worldObj.func_147439_a(this.posX, this.posY, this.posZ) == TFCore.guncraft
				&& player.func_70092_e(this.posX + 0.5D, this.posY + 0.5D, this.posZ + 0.5D) <= 64.0D;
	}

	@Override
	protected boolean transfer(ItemStack stack, int index)
	{
		// The result goes to the player inventory, filling from the hotbar end first; the grid from the start.
		if (index < 10)
		{
			return this.func_75135_a(stack, 10, 46, index == 0);
		}

		return super.transfer(stack, index);
	}
}
