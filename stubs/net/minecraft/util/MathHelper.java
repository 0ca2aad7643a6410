// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

public class MathHelper
{
    /**
     * Sine and cosine call Math exactly here, while the game reads a 65536-entry table, so their
     * results differ slightly.
     */
    public static float func_76126_a(float f) { return (float)Math.sin(f); }
    public static float func_76134_b(float f) { return (float)Math.cos(f); }
    public static float func_76129_c(float f) { return (float)Math.sqrt(f); }
    public static float func_76133_a(double d) { return (float)Math.sqrt(d); }
    public static int func_76141_d(float f) { int i = (int)f; return f < i ? i - 1 : i; }
    public static int func_76128_c(double d) { int i = (int)d; return d < i ? i - 1 : i; }
    public static float func_76135_e(float f) { return f >= 0.0F ? f : -f; }
    public static int func_76125_a(int v, int min, int max) { return v < min ? min : (v > max ? max : v); }
    public static float func_76131_a(float v, float min, float max) { return v < min ? min : (v > max ? max : v); }
    public static double func_151237_a(double v, double min, double max) { return v < min ? min : (v > max ? max : v); }
    public static int func_76136_a(java.util.Random r, int min, int max) { return min >= max ? min : r.nextInt(max - min + 1) + min; }

    public static float func_76142_g(float f)
    {
        f %= 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static double func_76138_g(double d)
    {
        d %= 360.0D;
        if (d >= 180.0D) d -= 360.0D;
        if (d < -180.0D) d += 360.0D;
        return d;
    }
}
