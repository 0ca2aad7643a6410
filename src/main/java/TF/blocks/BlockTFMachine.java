package TF.blocks;

import TF.TFCore;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A machine block: it holds one tile entity of the given class, opens that machine's screen when
 * right-clicked (CommonProxy picks the screen by the tile type) and drops what the machine holds
 * when it is broken.
 */
public class BlockTFMachine extends BlockContainer
{
	private final Class<? extends TileEntity> tileClass;

	public BlockTFMachine(Class<? extends TileEntity> tileClass)
	{
		super(Material.field_151573_f);
		this.tileClass = tileClass;
		func_149711_c(3.5F);
		func_149672_a(field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		try
		{
			// The tile class needs a public no-argument constructor. If that fails, a
			// RuntimeException is thrown instead of returning a null tile.
			return tileClass.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float dx, float dy, float dz)
	{
		if (!world.field_72995_K)
		{
			// The screen id is always 0; the tile at x, y, z decides which machine screen opens.
			player.openGui(TFCore.instance, 0, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
	{
		// The contents are read before super, which removes the tile entity and its contents with
		// it.
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity instanceof IInventory)
		{
			IInventory inventory = (IInventory)tileEntity;
			for (int slot = 0; slot < inventory.func_70302_i_(); slot++)
			{
				ItemStack stack = inventory.func_70301_a(slot);
				// Empty slots are null and are skipped. Each stack drops from the block's centre.
				if (stack != null)
				{
					world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
				}
			}
		}
		super.func_149749_a(world, x, y, z, block, metadata);
	}
}
