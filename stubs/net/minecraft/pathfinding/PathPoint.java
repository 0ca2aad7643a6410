// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.pathfinding;

/**
 * Unlike Minecraft, which compares points by coordinates, this stub compares them by identity.
 */
public class PathPoint
{
    public final int field_75839_a, field_75837_b, field_75838_c;

    public PathPoint(int x, int y, int z)
    {
        field_75839_a = x; field_75837_b = y; field_75838_c = z;
    }
}
