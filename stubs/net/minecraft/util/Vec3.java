// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

public class Vec3
{
    public double field_72450_a, field_72448_b, field_72449_c;

    protected Vec3(double x, double y, double z)
    {
        field_72450_a = x; field_72448_b = y; field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z) { return new Vec3(x, y, z); }

    public Vec3 func_72441_c(double x, double y, double z) { return func_72443_a(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

    public double func_72438_d(Vec3 o) { return Math.sqrt(func_72436_e(o)); }

    public double func_72436_e(Vec3 o)
    {
        double x = o.field_72450_a - field_72450_a, y = o.field_72448_b - field_72448_b, z = o.field_72449_c - field_72449_c;
        return x * x + y * y + z * z;
    }

    public double func_72445_d(double x, double y, double z)
    {
        double dx = x - field_72450_a, dy = y - field_72448_b, dz = z - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_72433_c() { return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c); }

    public Vec3 func_72432_b()
    {
        double l = func_72433_c();
        return l < 1.0E-4D ? func_72443_a(0, 0, 0) : func_72443_a(field_72450_a / l, field_72448_b / l, field_72449_c / l);
    }
}
