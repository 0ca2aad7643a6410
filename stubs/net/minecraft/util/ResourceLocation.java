// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

public class ResourceLocation
{
    private final String domain, path;

    public ResourceLocation(String domain, String path)
    {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String location)
    {
        int i = location.indexOf(':');
        this.domain = i < 0 ? "minecraft" : location.substring(0, i);
        this.path = i < 0 ? location : location.substring(i + 1);
    }

    public String func_110623_a() { return path; }
    public String func_110624_b() { return domain; }
    public String toString() { return domain + ":" + path; }
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }
    public int hashCode() { return toString().hashCode(); }
}
