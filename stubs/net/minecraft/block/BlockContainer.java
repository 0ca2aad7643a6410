// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
    protected BlockContainer(Material material) { super(material); }

    public void func_149726_b(World world, int x, int y, int z) { super.func_149726_b(world, x, y, z); }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        super.func_149749_a(world, x, y, z, block, meta);
        world.func_147475_p(x, y, z);
    }
}
