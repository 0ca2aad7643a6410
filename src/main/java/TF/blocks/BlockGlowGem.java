package TF.blocks;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockGlowGem extends Block
{
	public BlockGlowGem()
	{
		super(Material.field_151576_e);

		func_149711_c(3.0f);
		func_149752_b(10.0f);
		func_149672_a(Block.field_149778_k);

		func_149715_a(1f);

		// The box runs 0.2 to 0.8 across and 0 to 0.8 up: 0.6 wide, centred, 0.8 high.
		func_149676_a(.2f, 0.0f, .2f, .8f, .8f, .8f);
	}

	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	@Override
	public int func_149745_a(Random random)
	{
		// Always five, whatever the random source gives.
		return 5;
	}

	/**
	 * Returns the item dropped when this block is broken.
	 */
	@Override
	public Item func_149650_a(int par1, Random par2Random, int par3)
	{
		return TFCore.glowfragment;
	}

	/**
	 * Renders this block in the translucent pass.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149701_w()
	{
		return 1;
	}

	@Override
	public int func_149645_b()
	{
		return TFCore.modelFlamGem;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}
}
