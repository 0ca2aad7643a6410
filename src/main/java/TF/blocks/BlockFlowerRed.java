/*
 * Crop block whose growth stage, kept in metadata from 0 to 7, picks its texture and its drops.
 * Random ticks raise the stage in func_149674_a. func_149691_a maps the stage onto four icons,
 * which func_149651_a must load first. getDrops turns the stage into petals and seeds taken from
 * getCrop and getSeed.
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
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockFlowerRed extends BlockCrops
{
	@SideOnly(Side.CLIENT)
	private IIcon iIcon[];

	public BlockFlowerRed()
	{
		super();
		func_149675_a(true);
		float f = 0.5F;
		// With f = 0.5 this call receives 0, 0, 0, 1, 0.25, 1.
		func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.25F, 0.5F + f);
		func_149647_a(null);
		func_149672_a(Block.field_149779_h);
	}

	protected boolean func_149854_a(Block block)
	{
		// Only Blocks.field_150349_c passes this check.
		return block == Blocks.field_150349_c;
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return super.func_149718_j(world, x, y, z);
	}

	/**
	 * Ticks the block if it's been scheduled
	 */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		// Below stage 7 there is a 1-in-20 chance per tick of adding one and writing it back with
		// flag 2, so this step never goes past 7.
		int i1 = world.func_72805_g(x, y, z);
		if (i1 < 7)
		{
			if (random.nextInt(20) == 0)
			{
				i1++;
				world.func_72921_c(x, y, z, i1, 2);
			}
		}
		super.func_149674_a(world, x, y, z, random);
	}

	/**
	 * Gets the block's texture. Args: side, meta
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int par1, int par2)
	{
		// Meta 0 gives icon 0, 1 to 4 give icon 1, 5 and 6 give icon 2, and 7 and up give icon 3;
		// for example, meta 6 fails the first test, passes the second and returns iIcon[2].
		return (par2 >= 7) ? iIcon[3] : ((par2 >= 5) ? iIcon[2] : (par2 > 0 ? iIcon[1] : iIcon[0]));
	}

	/**
	 * The type of render function that is called for this block
	 */
	@Override
	public int func_149645_b()
	{
		return 1;
	}

	public Item getSeed()
	{
		return (TFCore.seeds_red);
	}

	public Item getCrop()
	{
		return (TFCore.petal_red);
	}

	/**
	 * Returns the quantity of items to drop on block destruction.
	 */
	@Override
	public int func_149745_a(Random random)
	{
		return 1;
	}

	/**
	 * Returns the item to drop: the petal when fully grown, otherwise the seed.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int par3)
	{
		// Only a stage of exactly 7 yields the petal; every other stage yields the seed.
		return (meta == 7) ? getCrop() : getSeed();
	}

	/**
	 * Returns the item picked from this block.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return this.getSeed();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister parIIconRegister)
	{
		iIcon = new IIcon[4];
		iIcon[0] = parIIconRegister.func_94245_a("tf:" + this.func_149739_a() + "_0");
		iIcon[1] = parIIconRegister.func_94245_a("tf:" + this.func_149739_a() + "_1");
		iIcon[2] = parIIconRegister.func_94245_a("tf:" + this.func_149739_a() + "_2");
		iIcon[3] = parIIconRegister.func_94245_a("tf:" + this.func_149739_a() + "_3");
	}

	@Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        int count = 1, count2 = 1 + world.field_73012_v.nextInt(3);
        if (metadata >= 7) {
            // At stage 7 or more the list holds 1 to 3 petals followed by 1 to 2 seeds, so
            // nextInt(3) = 2 and nextInt(2) = 0 give three petals then one seed; below 7 it holds
            // one seed. Fortune has no effect on the list.
            count = 1 + world.field_73012_v.nextInt(2);
            for (int k = 0; k < count2; k++) {
                ret.add(new ItemStack(getCrop()));
            }
        }
        for (int i = 0; i < count; i++) {
            ret.add(new ItemStack(getSeed()));
        }
        return ret;
    }
}
