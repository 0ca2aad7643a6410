/*
 * Block that drops a random 1 to 5 TFCore.flamfragment items depending on fortune. It uses the
 * model id TFCore.modelFlamGem and a bounding box inset to 0.2..0.8 on x and z and 0..0.8 on y.
 * func_149709_b returns 15 for every side.
 */
package TF.blocks;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;

public class BlockFlamGem extends Block
{

	public BlockFlamGem()
	{
		super(Material.field_151576_e);
		func_149711_c(3.0F);
		func_149752_b(10.0F);
		setHarvestLevel("pickaxe", 2);
		func_149672_a(field_149769_e);
		func_149715_a(1.0F);
		this.func_149676_a(0.2F, 0.0F, 0.2F, 0.8F, 0.8F, 0.8F);
	}

    @Override
    public int func_149679_a(final int fortuneLevel, final Random random)
    {
        // The base count 1..5 plus nextInt(fortuneLevel + 1) is passed with 1 and 5 to
        // MathHelper.func_76125_a. For example, a base of 4 plus a draw of 2 at fortune 2 gives a
        // sum of 6. fortuneLevel must be at least 0, or nextInt throws.
        return MathHelper.func_76125_a(
                func_149745_a(random) + random.nextInt(fortuneLevel + 1), 1, 5);
    }

    @Override
	public int func_149745_a(final Random par1Random) {
		return 1 + par1Random.nextInt(5);
	}

    @Override
	public Item func_149650_a(final int par1, final Random par2Random, final int par3) {
		return TFCore.flamfragment;
	}

	@SideOnly(Side.CLIENT)
	public int func_149701_w()
	{
		return 1;
	}

	public int func_149645_b()
    {
        return TFCore.modelFlamGem;
    }

	public boolean func_149686_d()
    {
        return false;
    }

	public boolean func_149662_c()
    {
        return false;
    }

	@Override
	public boolean func_149744_f() {
		return true;
	}

	@Override
	public int func_149709_b(final IBlockAccess world, final int x, final int y, final int z, final int side) {
		// Returns 15 whatever the coordinates and side.
		return 15;
	}

}
