// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Crops: grow one stage of eight at random ticks on farmland, and drop seeds and the crop when ripe. */
public class BlockCrops extends BlockBush
{
    protected BlockCrops()
    {
        func_149675_a(true);
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
    }

    protected boolean func_149854_a(Block soil) { return soil == Blocks.field_150458_ak; }

    public void func_149674_a(World world, int x, int y, int z, Random rand)
    {
        super.func_149674_a(world, x, y, z, rand);
        int meta = world.func_72805_g(x, y, z);
        // A flat one-in-five chance with no light check, unlike Minecraft, which needs enough
        // light and weighs nearby farmland.
        if (meta < 7 && rand.nextInt(5) == 0) world.func_72921_c(x, y, z, meta + 1, 2);
    }

    protected Item func_149866_i() { return Items.field_151014_N; }
    protected Item func_149865_P() { return Items.field_151015_O; }

    public Item func_149650_a(int meta, Random rand, int fortune) { return meta == 7 ? func_149865_P() : func_149866_i(); }
    public int func_149745_a(Random rand) { return 1; }
    public Item func_149694_d(World world, int x, int y, int z) { return func_149866_i(); }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
    {
        ArrayList<ItemStack> ret = super.getDrops(world, x, y, z, meta, fortune);
        if (meta >= 7)
        {
            for (int i = 0; i < 3 + fortune; ++i) if (world.field_73012_v.nextInt(15) <= meta) ret.add(new ItemStack(func_149866_i(), 1, 0));
        }
        return ret;
    }
}
