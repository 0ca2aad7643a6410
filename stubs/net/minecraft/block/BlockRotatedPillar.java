// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** A pillar whose metadata bits 4 and 8 give its axis (0 up, 4 east-west, 8 north-south). */
public abstract class BlockRotatedPillar extends Block
{
    protected BlockRotatedPillar(Material material) { super(material); }

    public int func_149645_b() { return 31; }

    public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta)
    {
        int type = meta & 3;
        int axis = 0;
        if (side == 2 || side == 3) axis = 8;
        else if (side == 4 || side == 5) axis = 4;
        return type | axis;
    }

    public IIcon func_149691_a(int side, int meta)
    {
        int axis = meta & 12;
        int type = meta & 3;
        boolean end = axis == 0 && (side == 1 || side == 0) || axis == 4 && (side == 5 || side == 4) || axis == 8 && (side == 2 || side == 3);
        return end ? func_150161_d(type) : func_150163_b(type);
    }

    protected abstract IIcon func_150163_b(int type);
    /**
     * Returns null in this stub, unlike Minecraft, which gives the end texture the block
     * registered.
     */
    protected IIcon func_150161_d(int type) { return null; }
    public int func_149692_a(int meta) { return meta & 3; }
}
