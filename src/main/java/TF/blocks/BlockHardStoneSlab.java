package TF.blocks;

import TF.TFCore;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class BlockHardStoneSlab extends BlockSlab
{
	@SideOnly(Side.CLIENT)
	private IIcon[] field_150033_a;

	public BlockHardStoneSlab(boolean par2)
	{
		super(par2, Material.field_151576_e);
		func_149711_c(2.5F);
		func_149752_b(30F);
		func_149672_a(Block.field_149769_e);
		field_149783_u = true;
	}

	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	public int func_149745_a(Random random)
	{
		// One half, or both halves of a double, regardless of the random source.
		return this.field_150004_a ? 2 : 1;
	}

	/**
	 * Returns the item dropped: the single slab, for the double as well.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Item.func_150898_a(TFCore.hardstoneslab);
	}

	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
	{
		// Never allows spawning, whatever the creature type or position.
		return false;
	}

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Four variants, 0 to 3, one per icon.
		for (int i = 0; i < 4; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Metadata wraps by four, so 6 uses icon 2.
		return this.field_150033_a[meta % this.field_150033_a.length];
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_150033_a = new IIcon[4];

		for (int i = 0; i < this.field_150033_a.length; ++i)
		{
			this.field_150033_a[i] = iconRegister.func_94245_a(this.func_149641_N() + "_" + i);
		}
	}
	
	/**
	 * Return the full block name for the given metadata
	 */
	@Override
	public String func_150002_b(int meta)
	{
		// Values outside 0 to 3 fall back to 0, so meta 9 gets the same name as meta 0.
		if (meta < 0 || meta >= 4)
		{
			meta = 0;
		}

		return super.func_149739_a() + "." + meta;
	}
}
