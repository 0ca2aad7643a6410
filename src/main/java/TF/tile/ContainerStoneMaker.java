/*
 * Container for the stone maker that lays out 65 slots, keeps three of the tile's timer values in
 * step between server and client, and routes shift-clicks between the machine and the player. The
 * constructor fixes the slot order that the shift-click method's bounds depend on: 0 is the input,
 * 1–27 the output grid, 28 the fuel slot, 29–55 the player's main inventory and 56–64 the hotbar.
 * Adding or reordering slots means changing those bounds too. The timer values travel as ids 0, 1
 * and 2, and the sender and the receiver must agree on what each id means.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;

public class ContainerStoneMaker extends Container {
	private TileEntityStoneMaker tileentity;
	/**
	 * Values last sent to listeners; each sync pass compares against them so that only changed
	 * timers go out.
	 */
	private int lastCookTime;
	private int lastBurnTime;
	private int lastItemBurnTime;

	public ContainerStoneMaker(EntityPlayer par1InventoryPlayer, TileEntityStoneMaker par2) {
		this.tileentity = par2;
		// Container slot 0 is tile index 0, the slot that shift-click fills with items the stone
		// maker recipes accept.
		this.func_75146_a(new Slot(par2, 0, 78, 13));
		int i;
		int j;

		for (i = 0; i < 3; ++i) {
			for (j = 0; j < 9; ++j) {
				// Tile indices 1 to 27 become container slots 1 to 27 in the same order, on an
				// 18-pixel grid; for example i = 2, j = 8 gives tile index 27 at (152, 108).
				this.func_75146_a(new SlotFurnace(par1InventoryPlayer, par2, 1 + j + i * 9, 8 + j * 18, 72 + i * 18));
			}
		}
		// Tile index 28 is added after the grid, so it lands at container slot 28, where fuel is
		// shift-clicked.
		this.func_75146_a(new Slot(par2, 28, 32, 46));

		for (i = 0; i < 3; ++i) {
			for (j = 0; j < 9; ++j) {
				// Player inventory indices 9–35 become container slots 29–55.
				this.func_75146_a(new Slot(par1InventoryPlayer.field_71071_by, j + i * 9 + 9, 8 + j * 18, 140 + i * 18));
			}
		}

		for (i = 0; i < 9; ++i) {
			// Hotbar indices 0–8 become container slots 56–64, in one row at y 198.
			this.func_75146_a(new Slot(par1InventoryPlayer.field_71071_by, i, 8 + i * 18, 198));
		}
	}

	/**
	 * Sends all three timers to a newly added listener at once, so its view starts correct before
	 * any change is detected.
	 */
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

            // Each value is sent only when it differs from what the previous pass recorded.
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

        // The records are updated after the loop so that every listener in the list receives the
        // same change; updating them inside the loop would reach only the first listener.
        this.lastCookTime = this.tileentity.cookTime;
        this.lastBurnTime = this.tileentity.burnTime;
        this.lastItemBurnTime = this.tileentity.currentItemBurnTime;
	}

	@SideOnly(value = Side.CLIENT)
	@Override
	public void func_75137_b(int par1, int par2) {
		// Writes server-sent ids back into the client's copy of the tile; an id other than 0, 1 or
		// 2 is ignored.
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

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            // The copy keeps the original count, so the code can later tell whether anything
            // moved.
            itemstack = itemstack1.func_77946_l();

            // Slots 1–28 (the output grid and the fuel slot) empty into the player slots 29–64,
            // with the last flag set to true.
            if (par2 >= 1 && par2 < 29)
            {
                if (!this.func_75135_a(itemstack1, 29, 65, true))
                {
                    return null;
                }

                slot.func_75220_a(itemstack1, itemstack);
            }
            else if (par2 != 0)
            {
                // Slots from the player: recipe inputs go to slot 0 and fuel goes to slot 28;
                // anything else moves between main inventory and hotbar.
                if (StoneMakerRecipes.smelting().getSmeltingResult(itemstack1) != null)
                {
                    if (!this.func_75135_a(itemstack1, 0, 1, false))
                    {
                        return null;
                    }
                }
                else if (TileEntityStoneMaker.isItemFuel(itemstack1))
                {
                    if (!this.func_75135_a(itemstack1, 28, 29, false))
                    {
                        return null;
                    }
                }
                else if (par2 >= 29 && par2 < 56)
                {
                    if (!this.func_75135_a(itemstack1, 56, 65, false))
                    {
                        return null;
                    }
                }
                else if (par2 >= 56 && par2 < 65)
                {
                    if (!this.func_75135_a(itemstack1, 29, 56, false))
                    {
                        return null;
                    }
                }
            }
            else if (!this.func_75135_a(itemstack1, 29, 65, false))
            {
                return null;
            }

            // An emptied stack clears the slot; otherwise the slot is marked as changed.
            if (itemstack1.field_77994_a == 0)
            {
                slot.func_75215_d((ItemStack)null);
            }
            else
            {
                slot.func_75218_e();
            }

            // If the count is unchanged, nothing moved, and null is returned instead of the copy.
            if (itemstack1.field_77994_a == itemstack.field_77994_a)
            {
                return null;
            }

            slot.func_82870_a(par1EntityPlayer, itemstack1);
        }

        return itemstack;
    }
}
