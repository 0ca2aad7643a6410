// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.stats;

public class StatBase
{
    public final String field_75975_e;
    private boolean independent;

    public StatBase(String id) { field_75975_e = id; }

    /**
     * Nothing is recorded here, while Minecraft adds the stat to its stat lists.
     */
    public StatBase func_75966_h() { independent = true; return this; }
    public StatBase func_75971_g() { return this; }
    public String toString() { return field_75975_e; }
}
