/*
 * Crop block that accepts only Blocks.field_150349_c beneath it and advances its metadata from 0
 * toward 7. Each random tick has a 1-in-20 chance to add one stage before the BlockCrops tick
 * runs. The metadata picks one of four icons named from func_149739_a and decides the drops: a
 * mature block (7 or more) gives 1 to 3 TFCore.petal_blue and 1 to 2 TFCore.seeds_blue, and any
 * younger block gives one seed.
 */
package TF.blocks;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockFlowerBlue extends BlockCrops
{

	@SideOnly(Side.CLIENT)
	private IIcon[] iIcon;

	public BlockFlowerBlue()
	{
		super();
		this.func_149675_a(true);
		final float f = 0.5F;
		// With f = 0.5, the box spans the full cell on x and z and a quarter block in height.
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
		func_149647_a((CreativeTabs) null);
		func_149672_a(field_149779_h);
	}

	@Override
	protected boolean func_149854_a(final Block block) {
		return block == Blocks.field_150349_c;
	}

	public boolean func_149718_j(final World world, final int x, final int y, final int z) {
		return super.func_149718_j(world, x, y, z);
	}

    @Override
	public void func_149674_a(final World world, final int x, final int y, final int z, final Random random) {
		int l = world.func_72805_g(x, y, z);
		// Growth stops adding stages once the metadata reaches 7. For example, 6 becomes 7 with
		// 1/20 chance and then stays there in this method.
		if ((l < 7) && (random.nextInt(20) == 0)) {
			l++;
			world.func_72921_c(x, y, z, l, 2);
		}
		super.func_149674_a(world, x, y, z, random);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(final int par1, final int par2)
	{
		// Metadata 0 maps to icon 0, 1 to 4 map to icon 1, 5 and 6 map to icon 2, and 7 or more
		// maps to icon 3. These match the four indices registered in func_149651_a.
		return par2 >= 7 ? iIcon[3] : par2 >= 5 ? iIcon[2] : par2 > 0 ? iIcon[1] : iIcon[0];
	}

	/**
	 * The type of render function that is called for this block
	 */
	@Override
	public int func_149645_b()
	{
		return 1;
	}

	/*
	 * returns a seed
	 * */
	public Item getSeed()
	{
		return TFCore.seeds_blue;
	}

	/*
	 * returns a petal
	 * */
	public Item getCrop()
	{
		return TFCore.petal_blue;
	}

	@Override
	public int func_149745_a(final Random par1Random) {
		return 1;
	}

    @Override
	public Item func_149650_a(final int par1, final Random par2Random, final int par3) {
		// Gives the petal only when par1 is exactly 7. Any other value gives the seed.
		return par1 == 7 ? getCrop() : getSeed();
	}

	/*
	 * used by the client to select the item to show in the player's hand (for button middle click)
	 * */
	@SideOnly(Side.CLIENT)
    @Override
    public Item func_149694_d(final World par1World, final int par2, final int par3, final int par4) {
		return getSeed();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(final IIconRegister parIIconRegister)
	{
		this.iIcon = new IIcon[4];

		for (int i = 0; i < this.iIcon.length; ++i)
		{
			this.iIcon[i] = parIIconRegister.func_94245_a("tf:" + this.func_149739_a()	+ "_" + i);
		}
	}

	@Override
	public ArrayList<ItemStack> getDrops(final World world, final int x, final int y, final int z, final int metadata, final int fortune)
	{
		final ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		int count = 1;
		// count2 is drawn on every call, even for immature blocks. At metadata 7, draws of 2 for
		// count2 and 1 for count give 3 petals and 2 seeds.
		int count2 = 1 + world.field_73012_v.nextInt(3);
		if (metadata >= 7)
		{
			count = 1 + world.field_73012_v.nextInt(2);
			for (int k = 0; k < count2; k++)
			{
				ret.add(new ItemStack(getCrop()));
			}
		}
		for (int i = 0; i < count; i++)
		{
			ret.add(new ItemStack(getSeed()));
		}
		return ret;
	}
}
