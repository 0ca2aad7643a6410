// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/** A slab's item: a half used on the open face of a like half makes the double slab. */
public class ItemSlab extends ItemBlock
{
    private final boolean field_150948_b;
    private final BlockSlab field_150949_c;
    private final BlockSlab field_150947_d;

    public ItemSlab(Block block, BlockSlab single, BlockSlab doubleSlab, boolean isDouble)
    {
        super(block);
        field_150949_c = single;
        field_150947_d = doubleSlab;
        field_150948_b = isDouble;
        func_77656_e(0);
        func_77627_a(true);
    }

    public int func_77647_b(int meta) { return meta; }
    public String func_77667_c(ItemStack stack) { return field_150949_c.func_150002_b(stack.func_77960_j()); }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz)
    {
        if (field_150948_b) return super.func_77648_a(stack, player, world, x, y, z, side, hx, hy, hz);
        if (stack.field_77994_a == 0) return false;
        int meta = world.func_72805_g(x, y, z);
        boolean top = (meta & 8) != 0;
        if ((side == 1 && !top || side == 0 && top) && world.func_147439_a(x, y, z) == field_150949_c && (meta & 7) == stack.func_77960_j())
        {
            return merge(stack, world, x, y, z, meta);
        }
        return func_150946_a(stack, world, x, y, z, side) || super.func_77648_a(stack, player, world, x, y, z, side, hx, hy, hz);
    }

    /** A like half in the block beside the clicked face becomes the double slab. */
    private boolean func_150946_a(ItemStack stack, World world, int x, int y, int z, int side)
    {
        x += Facing.field_71586_b[side];
        y += Facing.field_71587_c[side];
        z += Facing.field_71585_d[side];
        int meta = world.func_72805_g(x, y, z);
        return world.func_147439_a(x, y, z) == field_150949_c && (meta & 7) == stack.func_77960_j() && merge(stack, world, x, y, z, meta);
    }

    private boolean merge(ItemStack stack, World world, int x, int y, int z, int meta)
    {
        if (world.func_72855_b(field_150947_d.func_149668_a(world, x, y, z)) && world.func_147465_d(x, y, z, field_150947_d, meta & 7, 3)) --stack.field_77994_a;
        return true;
    }
}
