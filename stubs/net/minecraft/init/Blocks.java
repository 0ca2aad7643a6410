// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/** The vanilla blocks the mod names: plain blocks of their material. */
public class Blocks
{
    /**
     * Every block here is an anonymous plain Block, solid material for all but a few. None has
     * hardness, drops, sounds or shapes of its own, whereas the vanilla blocks carry that
     * behaviour.
     */
    public static final Block field_150318_D = new Block(Material.field_151576_e) {};
    public static final Block field_150319_E = new Block(Material.field_151576_e) {};
    public static final Block field_150320_F = new Block(Material.field_151576_e) {};
    public static final Block field_150325_L = new Block(Material.field_151576_e) {};
    public static final Block field_150331_J = new Block(Material.field_151576_e) {};
    public static final Block field_150335_W = new Block(Material.field_151576_e) {};
    public static final Block field_150336_V = new Block(Material.field_151576_e) {};
    public static final Block field_150339_S = new Block(Material.field_151576_e) {};
    public static final Block field_150340_R = new Block(Material.field_151576_e) {};
    public static final Block field_150342_X = new Block(Material.field_151576_e) {};
    public static final Block field_150343_Z = new Block(Material.field_151576_e) {};
    public static final Block field_150344_f = new Block(Material.field_151576_e) {};
    public static final Block field_150345_g = new Block(Material.field_151576_e) {};
    public static final Block field_150346_d = new Block(Material.field_151576_e) {};
    public static final Block field_150347_e = new Block(Material.field_151576_e) {};
    public static final Block field_150348_b = new Block(Material.field_151576_e) {};
    public static final Block field_150349_c = new Block(Material.field_151576_e) {};
    public static final Block field_150359_w = new Block(Material.field_151592_s) {};
    public static final Block field_150350_a = new Block(Material.field_151579_a) { public boolean func_149662_c() { return false; } public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World w, int x, int y, int z) { return null; } };
    public static final Block field_150351_n = new Block(Material.field_151576_e) {};
    public static final Block field_150352_o = new Block(Material.field_151576_e) {};
    public static final Block field_150353_l = new Block(Material.field_151587_i) { public boolean func_149662_c() { return false; } public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World w, int x, int y, int z) { return null; } };
    public static final Block field_150354_m = new Block(Material.field_151576_e) {};
    public static final Block field_150355_j = new Block(Material.field_151586_h) { public boolean func_149662_c() { return false; } public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World w, int x, int y, int z) { return null; } };
    public static final Block field_150356_k = new Block(Material.field_151587_i) { public boolean func_149662_c() { return false; } public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World w, int x, int y, int z) { return null; } };
    public static final Block field_150358_i = new Block(Material.field_151586_h) { public boolean func_149662_c() { return false; } public net.minecraft.util.AxisAlignedBB func_149668_a(net.minecraft.world.World w, int x, int y, int z) { return null; } };
    public static final Block field_150365_q = new Block(Material.field_151576_e) {};
    public static final Block field_150366_p = new Block(Material.field_151576_e) {};
    public static final Block field_150369_x = new Block(Material.field_151576_e) {};
    public static final Block field_150371_ca = new Block(Material.field_151576_e) {};
    public static final Block field_150376_bx = new Block(Material.field_151576_e) {};
    public static final Block field_150379_bu = new Block(Material.field_151576_e) {};
    public static final Block field_150381_bn = new Block(Material.field_151576_e) {};
    public static final Block field_150385_bj = new Block(Material.field_151576_e) {};
    public static final Block field_150402_ci = new Block(Material.field_151576_e) {};
    public static final Block field_150405_ch = new Block(Material.field_151576_e) {};
    public static final Block field_150406_ce = new Block(Material.field_151576_e) {};
    public static final Block field_150407_cf = new Block(Material.field_151576_e) {};
    public static final Block field_150408_cc = new Block(Material.field_151576_e) {};
    public static final Block field_150412_bA = new Block(Material.field_151576_e) {};
    public static final Block field_150421_aI = new Block(Material.field_151576_e) {};
    public static final Block field_150423_aK = new Block(Material.field_151576_e) {};
    public static final Block field_150424_aL = new Block(Material.field_151576_e) {};
    public static final Block field_150426_aN = new Block(Material.field_151576_e) {};
    public static final Block field_150435_aG = new Block(Material.field_151576_e) {};
    public static final Block field_150438_bZ = new Block(Material.field_151576_e) {};
    public static final Block field_150440_ba = new Block(Material.field_151576_e) {};
    public static final Block field_150449_bY = new Block(Material.field_151576_e) {};
    public static final Block field_150450_ax = new Block(Material.field_151576_e) {};
    public static final Block field_150451_bX = new Block(Material.field_151576_e) {};
    public static final Block field_150453_bW = new Block(Material.field_151576_e) {};
    public static final Block field_150458_ak = new Block(Material.field_151576_e) {};
    public static final Block field_150461_bJ = new Block(Material.field_151576_e) {};
    public static final Block field_150467_bQ = new Block(Material.field_151576_e) {};
    public static final Block field_150477_bB = new Block(Material.field_151576_e) {};
    public static final Block field_150482_ag = new Block(Material.field_151576_e) {};
    public static final Block field_150484_ah = new Block(Material.field_151576_e) {};

    static
    {
        // The stub builds and registers these blocks itself, each with a null name argument and a
        // new ItemBlock. Vanilla Blocks creates nothing and only looks each block up by name in
        // the block registry.
        for (Block b : new Block[] {field_150359_w, field_150318_D, field_150319_E, field_150320_F, field_150325_L, field_150331_J, field_150335_W, field_150336_V, field_150339_S, field_150340_R, field_150342_X, field_150343_Z, field_150344_f, field_150345_g, field_150346_d, field_150347_e, field_150348_b, field_150349_c, field_150351_n, field_150352_o, field_150353_l, field_150354_m, field_150355_j, field_150356_k, field_150358_i, field_150365_q, field_150366_p, field_150369_x, field_150371_ca, field_150376_bx, field_150379_bu, field_150381_bn, field_150385_bj, field_150402_ci, field_150405_ch, field_150406_ce, field_150407_cf, field_150408_cc, field_150412_bA, field_150421_aI, field_150423_aK, field_150424_aL, field_150426_aN, field_150435_aG, field_150438_bZ, field_150440_ba, field_150449_bY, field_150450_ax, field_150451_bX, field_150453_bW, field_150458_ak, field_150461_bJ, field_150467_bQ, field_150477_bB, field_150482_ag, field_150484_ah})
        {
            Block.register(b, null);
            Item.register(new ItemBlock(b));
        }
    }
}
