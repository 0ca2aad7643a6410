package TF.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A mob that carries a chest (the truck): the chest is saved with the entity and dropped when it
 * dies. It never despawns, so the chest is not lost.
 */
public class EntityTFInv extends EntityCreature
{
	/**
	 * 27 slots, indexes 0 to 26, the range writeItems saves.
	 */
	public InventoryBasic chest = new InventoryBasic("TruckChest", false, 27);

	public EntityTFInv(World world)
	{
		super(world);
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public void func_70645_a(DamageSource source)
	{
		// Drops come after the parent's death handling, on the server only.
		super.func_70645_a(source);
		if (!this.field_70170_p.field_72995_K)
		{
			for (int i = 0; i < this.chest.func_70302_i_(); i++)
			{
				// Each stack is taken out of its slot before it is dropped.
				ItemStack stack = this.chest.func_70304_b(i);
				if (stack != null)
				{
					this.func_70099_a(stack, 0.0F);
				}
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// The key "Items" must match the one read in func_70037_a.
		tag.func_74782_a("Items", writeItems(this.chest));
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// 10 is the NBT compound type; entries of any other type are not read.
		readItems(this.chest, tag.func_150295_c("Items", 10));
	}

	/** The stacks of an inventory as a list of compounds with their "Slot"; the rigido backpack keeps its own this way too. */
	public static NBTTagList writeItems(IInventory inventory)
	{
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.func_70302_i_(); i++)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if (stack != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				// The slot is kept as a byte and read back with & 255, so slots up to 255 survive:
				// byte -56 reads as 200.
				item.func_74774_a("Slot", (byte)i);
				stack.func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		return list;
	}

	public static void readItems(IInventory inventory, NBTTagList list)
	{
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			// Slots with no entry keep what they held; the inventory is not cleared first.
			inventory.func_70299_a(item.func_74771_c("Slot") & 255, ItemStack.func_77949_a(item));
		}
	}
}
