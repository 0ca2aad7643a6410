// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.common.util;

public enum ForgeDirection
{
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0), UNKNOWN(0, 0, 0);

    public final int offsetX, offsetY, offsetZ;

    ForgeDirection(int x, int y, int z)
    {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
    }

    public static ForgeDirection getOrientation(int id) { return id >= 0 && id < 6 ? values()[id] : UNKNOWN; }
}
