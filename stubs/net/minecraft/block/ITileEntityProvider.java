// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
    TileEntity func_149915_a(World world, int meta);
}
