// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;

/** The vanilla items the mod names: plain items. */
public class Items
{
    /**
     * Every item here but two is a bare new Item with nothing set, so none has the name, stack
     * size, durability or use action of its vanilla counterpart.
     */
    public static final Item field_151005_D = new Item();
    public static final Item field_151006_E = new Item();
    public static final Item field_151007_F = new Item();
    public static final Item field_151008_G = new Item();
    public static final Item field_151010_B = new Item();
    public static final Item field_151011_C = new Item();
    public static final Item field_151012_L = new Item();
    public static final Item field_151013_M = new Item();
    public static final Item field_151014_N = new Item();
    public static final Item field_151015_O = new Item();
    public static final Item field_151016_H = new Item();
    public static final Item field_151019_K = new Item();
    public static final Item field_151021_T = new Item();
    public static final Item field_151024_Q = new Item();
    public static final Item field_151026_S = new Item();
    public static final Item field_151027_R = new Item();
    public static final Item field_151028_Y = new Item();
    public static final Item field_151030_Z = new Item();
    public static final Item field_151031_f = new Item();
    public static final Item field_151032_g = new Item();
    public static final Item field_151034_e = new Item();
    public static final Item field_151035_b = new Item();
    public static final Item field_151036_c = new Item();
    public static final Item field_151037_a = new Item();
    public static final Item field_151040_l = new net.minecraft.item.ItemSword(Item.ToolMaterial.IRON);
    public static final Item field_151042_j = new Item();
    public static final Item field_151043_k = new Item();
    public static final Item field_151044_h = new Item();
    public static final Item field_151045_i = new Item();
    public static final Item field_151046_w = new Item();
    public static final Item field_151047_v = new Item();
    public static final Item field_151048_u = new Item();
    public static final Item field_151055_y = new Item();
    public static final Item field_151063_bx = new ItemMonsterPlacer();
    public static final Item field_151056_x = new Item();
    public static final Item field_151057_cb = new Item();
    public static final Item field_151060_bw = new Item();
    public static final Item field_151065_br = new Item();
    public static final Item field_151066_bu = new Item();
    public static final Item field_151067_bt = new Item();
    public static final Item field_151072_bj = new Item();
    public static final Item field_151074_bl = new Item();
    public static final Item field_151079_bi = new Item();
    public static final Item field_151080_bb = new Item();
    public static final Item field_151081_bc = new Item();
    public static final Item field_151099_bA = new Item();
    public static final Item field_151100_aR = new Item();
    public static final Item field_151102_aT = new Item();
    public static final Item field_151103_aS = new Item();
    public static final Item field_151107_aW = new Item();
    public static final Item field_151108_aI = new Item();
    public static final Item field_151109_aJ = new Item();
    public static final Item field_151111_aL = new Item();
    public static final Item field_151113_aN = new Item();
    public static final Item field_151114_aO = new Item();
    public static final Item field_151116_aA = new Item();
    public static final Item field_151117_aB = new Item();
    public static final Item field_151118_aC = new Item();
    public static final Item field_151120_aE = new Item();
    public static final Item field_151123_aH = new Item();
    public static final Item field_151125_bZ = new Item();
    public static final Item field_151127_ba = new Item();
    public static final Item field_151128_bU = new Item();
    public static final Item field_151129_at = new Item();
    public static final Item field_151130_bT = new Item();
    public static final Item field_151131_as = new Item();
    public static final Item field_151132_bS = new Item();
    public static final Item field_151133_ar = new Item();
    public static final Item field_151135_aq = new Item();
    public static final Item field_151136_bY = new Item();
    public static final Item field_151137_ax = new Item();
    public static final Item field_151138_bX = new Item();
    public static final Item field_151139_aw = new Item();
    public static final Item field_151140_bW = new Item();
    public static final Item field_151141_av = new Item();
    public static final Item field_151142_bV = new Item();
    public static final Item field_151143_au = new Item();
    public static final Item field_151145_ak = new Item();
    public static final Item field_151148_bJ = new Item();
    public static final Item field_151149_ai = new Item();
    public static final Item field_151150_bK = new Item();
    public static final Item field_151151_aj = new Item();
    public static final Item field_151153_ao = new Item();
    public static final Item field_151156_bN = new Item();
    public static final Item field_151161_ac = new Item();
    public static final Item field_151163_ad = new Item();
    public static final Item field_151165_aa = new Item();
    public static final Item field_151166_bC = new Item();
    public static final Item field_151167_ab = new Item();
    public static final Item field_151169_ag = new Item();
    public static final Item field_151171_ah = new Item();
    public static final Item field_151172_bF = new Item();
    public static final Item field_151173_ae = new Item();
    public static final Item field_151174_bG = new Item();
    public static final Item field_151175_af = new Item();

    static
    {
        // The stub creates and registers these items itself; vanilla Items creates none and only
        // looks each item up by name in the item registry.
        for (Item i : new Item[] {field_151005_D, field_151006_E, field_151007_F, field_151008_G, field_151010_B, field_151011_C, field_151012_L, field_151013_M, field_151014_N, field_151015_O, field_151016_H, field_151019_K, field_151021_T, field_151024_Q, field_151026_S, field_151027_R, field_151028_Y, field_151030_Z, field_151031_f, field_151032_g, field_151034_e, field_151035_b, field_151036_c, field_151037_a, field_151040_l, field_151042_j, field_151043_k, field_151044_h, field_151045_i, field_151046_w, field_151047_v, field_151048_u, field_151055_y, field_151056_x, field_151063_bx, field_151057_cb, field_151060_bw, field_151065_br, field_151066_bu, field_151067_bt, field_151072_bj, field_151074_bl, field_151079_bi, field_151080_bb, field_151081_bc, field_151099_bA, field_151100_aR, field_151102_aT, field_151103_aS, field_151107_aW, field_151108_aI, field_151109_aJ, field_151111_aL, field_151113_aN, field_151114_aO, field_151116_aA, field_151117_aB, field_151118_aC, field_151120_aE, field_151123_aH, field_151125_bZ, field_151127_ba, field_151128_bU, field_151129_at, field_151130_bT, field_151131_as, field_151132_bS, field_151133_ar, field_151135_aq, field_151136_bY, field_151137_ax, field_151138_bX, field_151139_aw, field_151140_bW, field_151141_av, field_151142_bV, field_151143_au, field_151145_ak, field_151148_bJ, field_151149_ai, field_151150_bK, field_151151_aj, field_151153_ao, field_151156_bN, field_151161_ac, field_151163_ad, field_151165_aa, field_151166_bC, field_151167_ab, field_151169_ag, field_151171_ah, field_151172_bF, field_151173_ae, field_151174_bG, field_151175_af}) Item.register(i);
    }
}
