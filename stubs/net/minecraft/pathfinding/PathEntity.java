// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

public class PathEntity
{
    private final PathPoint[] points;
    private int currentPathIndex;

    public PathEntity(PathPoint[] points) { this.points = points; }

    public void func_75875_a() { ++currentPathIndex; }
    public boolean func_75879_b() { return currentPathIndex >= points.length; }
    public PathPoint func_75870_c() { return points.length > 0 ? points[points.length - 1] : null; }
    public PathPoint func_75877_a(int i) { return points[i]; }
    public int func_75874_d() { return points.length; }
    public int func_75873_e() { return currentPathIndex; }
    public void func_75872_c(int i) { currentPathIndex = i; }

    public Vec3 func_75881_a(Entity e, int i)
    {
        double half = (int)(e.field_70130_N + 1.0F) * 0.5D;
        return Vec3.func_72443_a(points[i].field_75839_a + half, points[i].field_75837_b, points[i].field_75838_c + half);
    }

    public Vec3 func_75878_a(Entity e) { return func_75881_a(e, currentPathIndex); }
}
