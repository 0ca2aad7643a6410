package TF.tile;

import TF.entity.monster.EntityTFInv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The held backpack's contents above the player's inventory. They live in the backpack stack's
 * NBT ("Items"): read when the screen opens and written back to that same stack when it closes.
 */
public class ContainerRigidoBackpack extends ContainerChest
{
	private ItemStack backpack;

	public ContainerRigidoBackpack(InventoryPlayer inventory)
	{
		super(inventory, load(inventory.func_70448_g()));
		this.backpack = inventory.func_70448_g();
	}

	static IInventory load(ItemStack backpack)
	{
		InventoryBasic contents = new InventoryBasic("RigidoBackpack", false, 27);
		if (backpack.func_77942_o())
		{
			EntityTFInv.readItems(contents, backpack.func_77978_p().func_150295_c("Items", 10));
		}
		return contents;
	}

	/**
	 * The open backpack stays in its hotbar slot: no click takes it and no number key swaps it, so
	 * it can't end up among its own contents.
	 */
	@Override
	public ItemStack func_75144_a(int slot, int button, int mode, EntityPlayer player)
	{
		int held = player.field_71071_by.field_70461_c;
		if (slot >= 0 && this.func_75139_a(slot).func_75217_a(player.field_71071_by, held) || mode == 2 && button == held)
		{
			return null;
		}
		return super.func_75144_a(slot, button, mode, player);
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		if (!this.backpack.func_77942_o())
		{
			this.backpack.func_77982_d(new NBTTagCompound());
		}
		this.backpack.func_77978_p().func_74782_a("Items", EntityTFInv.writeItems(this.func_85151_d()));
	}
}
