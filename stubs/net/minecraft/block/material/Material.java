// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151577_b = new Material(true, false);
    public static final Material field_151578_c = new Material(true, false);
    public static final Material field_151575_d = new Material(true, false);
    public static final Material field_151576_e = new Material(true, false);
    public static final Material field_151573_f = new Material(true, false);
    public static final Material field_151574_g = new Material(true, false);
    public static final Material field_151586_h = new Material(false, true);
    public static final Material field_151587_i = new Material(false, true);
    public static final Material field_151584_j = new Material(true, false);
    public static final Material field_151585_k = new Material(false, false);
    public static final Material field_151582_l = new Material(false, false);
    public static final Material field_151580_n = new Material(true, false);
    public static final Material field_151581_o = new Material(false, false);
    public static final Material field_151595_p = new Material(true, false);
    public static final Material field_151594_q = new Material(false, false);
    public static final Material field_151593_r = new Material(false, false);
    public static final Material field_151592_s = new Material(true, false);
    public static final Material field_151591_t = new Material(true, false);
    public static final Material field_151588_w = new Material(true, false);
    public static final Material field_151570_A = new Material(true, false);
    public static final Material field_151571_B = new Material(true, false);

    private final boolean solid, liquid;

    public Material(boolean solid, boolean liquid)
    {
        this.solid = solid;
        this.liquid = liquid;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76230_c() { return solid; }
    public boolean func_76224_d() { return liquid; }
    /**
     * Returns the solid flag here, unlike Minecraft, where a translucent material is never opaque
     * even when it blocks movement.
     */
    public boolean func_76218_k() { return solid; }
}
