// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block.material;

public class MapColor
{
    /**
     * Only slots 22-37 are filled; the game fills the other slots too.
     */
    public static final MapColor[] field_76281_a = new MapColor[64];
    public final int field_76291_p;
    public final int field_76290_q;

    static
    {
        int[] dyes = {0xFFFFFF, 0xD87F33, 0xB24CD8, 0x6699D8, 0xE5E533, 0x7FCC19, 0xF27FA5, 0x4C4C4C, 0x999999, 0x4C7F99, 0x7F3FB2, 0x334CB2, 0x664C33, 0x667F33, 0x993333, 0x191919};
        for (int i = 0; i < dyes.length; i++) new MapColor(22 + i, dyes[i]);
    }

    private MapColor(int index, int color)
    {
        field_76290_q = index;
        field_76291_p = color;
        field_76281_a[index] = this;
    }

    /** The map colour of a wool or clay block of the given metadata. */
    public static MapColor func_151644_a(int meta) { return field_76281_a[22 + (15 - (meta & 15))]; }
}
