// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A half block: metadata bit 8 puts it in the top half. A double slab fills the block. */
public abstract class BlockSlab extends Block
{
    protected final boolean field_150004_a;

    public BlockSlab(boolean isDouble, Material material)
    {
        super(material);
        field_150004_a = isDouble;
        if (isDouble) field_149787_q = true; else func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        func_149713_g(255);
    }

    /**
     * Nothing in this stub calls this before a collision box is built, unlike Minecraft's slab.
     */
    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
        if (field_150004_a) func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        else if ((world.func_72805_g(x, y, z) & 8) != 0) func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
        else func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
    }

    public boolean func_149662_c() { return field_150004_a; }
    public boolean func_149686_d() { return field_150004_a; }

    public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta)
    {
        return field_150004_a ? meta : (side != 0 && (side == 1 || hy <= 0.5D) ? meta : meta | 8);
    }

    public int func_149745_a(java.util.Random rand) { return field_150004_a ? 2 : 1; }
    public int func_149692_a(int meta) { return meta & 7; }

    public abstract String func_150002_b(int meta);
}
