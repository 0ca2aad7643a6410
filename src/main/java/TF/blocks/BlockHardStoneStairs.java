/*
 * Stair block shaped by the model block and meta passed to the inherited constructor, then given
 * its own values. func_149691_a returns one icon for every side and meta, and func_149651_a loads
 * that icon from "tf:hardstone_2", so loading must come first. func_149745_a always returns 1, and
 * canCreatureSpawn always returns false.
 */
package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class BlockHardStoneStairs extends BlockStairs
{
	public BlockHardStoneStairs(Block modelBlock, int modelMeta)
	{
		super(modelBlock, modelMeta);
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
		return 1;
	}

	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_149761_L;
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		// This single icon field serves every face.
		this.field_149761_L = iconRegister.func_94245_a("tf:hardstone_2");
	}
}
