/*
 * Block with four variants chosen by metadata. func_149651_a loads icons named by func_149641_N()
 * plus "_0" to "_3", and func_149691_a picks one by meta modulo 4. The creative list offers metas
 * 0 to 3. The icon array starts null, so it must be loaded before any lookup.
 */
package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockHardGlass extends Block
{
	@SideOnly(Side.CLIENT)
	private IIcon[] field_150033_a;

	public BlockHardGlass()
	{
		super(Material.field_151592_s);
		func_149663_c("hardglass");
		func_149711_c(1f);
		func_149752_b(4000f);
		func_149672_a(Block.field_149778_k);
	}

	public int func_149692_a(int meta)
	{
		// Each meta maps to itself, so variants 0 to 3 stay distinct.
		return meta;
	}

	public boolean func_149662_c()
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w()
	{
		return 1;
	}

	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for (int i = 0; i < 4; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Meta 5 gives 5 % 4 = 1, the second icon.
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
}
