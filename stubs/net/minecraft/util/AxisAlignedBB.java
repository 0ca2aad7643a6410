// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

public class AxisAlignedBB
{
    public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        field_72340_a = x1; field_72338_b = y1; field_72339_c = z1;
        field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
    }

    public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        field_72340_a = x1; field_72338_b = y1; field_72339_c = z1;
        field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
        return this;
    }

    public AxisAlignedBB func_72329_c() { return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f); }

    public void func_72328_c(AxisAlignedBB o) { func_72324_b(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f); }

    /** Grows the box by the given amounts on each side. */
    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return func_72330_a(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** Stretches the box along a motion vector. */
    public AxisAlignedBB func_72321_a(double x, double y, double z)
    {
        return func_72330_a(x < 0 ? field_72340_a + x : field_72340_a, y < 0 ? field_72338_b + y : field_72338_b, z < 0 ? field_72339_c + z : field_72339_c,
            x > 0 ? field_72336_d + x : field_72336_d, y > 0 ? field_72337_e + y : field_72337_e, z > 0 ? field_72334_f + z : field_72334_f);
    }

    public AxisAlignedBB func_72325_c(double x, double y, double z) { return func_72330_a(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }

    public AxisAlignedBB func_72317_d(double x, double y, double z)
    {
        field_72340_a += x; field_72338_b += y; field_72339_c += z;
        field_72336_d += x; field_72337_e += y; field_72334_f += z;
        return this;
    }

    public boolean func_72326_a(AxisAlignedBB o)
    {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e
            && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    public boolean func_72318_a(Vec3 v)
    {
        return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e
            && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
    }

    public double func_72320_b() { return (field_72336_d - field_72340_a + field_72337_e - field_72338_b + field_72334_f - field_72339_c) / 3.0D; }

    /** Slab intersection of the segment from a to b with this box, or null. */
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b)
    {
        double[] lo = {field_72340_a, field_72338_b, field_72339_c}, hi = {field_72336_d, field_72337_e, field_72334_f};
        double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c}, d = {b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2]};
        double tmin = 0.0D, tmax = 1.0D;
        int side = -1;
        for (int i = 0; i < 3; i++)
        {
            if (Math.abs(d[i]) < 1.0E-9D)
            {
                if (p[i] < lo[i] || p[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
            int s1 = i == 0 ? 4 : i == 1 ? 0 : 2;
            if (t1 > t2) { double t = t1; t1 = t2; t2 = t; s1++; }
            if (t1 > tmin) { tmin = t1; side = s1; }
            if (t2 < tmax) tmax = t2;
            if (tmin > tmax) return null;
        }
        Vec3 hit = Vec3.func_72443_a(p[0] + d[0] * tmin, p[1] + d[1] * tmin, p[2] + d[2] * tmin);
        // When a lies inside the box, no face moves tmin, so this returns a itself on side 0; the
        // game instead returns the nearest face the segment crosses, or null when it crosses none.
        return new MovingObjectPosition(0, 0, 0, side < 0 ? 0 : side, hit);
    }
}
