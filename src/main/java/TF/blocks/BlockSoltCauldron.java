package TF.blocks;

import TF.TFCore;

import net.minecraft.block.material.Material;

/**
 * The salt cauldron, drawn by BlockSoltCauldronRenderer: metadata 1 to 5 is its water level, 6 and
 * up a surface of salt.
 */
public class BlockSoltCauldron extends BlockBase
{
	public BlockSoltCauldron()
	{
		super(Material.field_151573_f);
	}

	@Override
	public int func_149645_b()
	{
		return TFCore.modelSoltCauldron;
	}

	/**
	 * The block is not a full opaque cube, so the faces of the blocks beside it are still drawn.
	 */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
