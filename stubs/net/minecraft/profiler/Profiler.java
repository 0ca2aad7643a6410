// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.profiler;

public class Profiler
{
    /**
     * Sections are never recorded here, unlike Minecraft when profiling is on.
     */
    public void func_76320_a(String section) {}
    public void func_76319_b() {}
}
