// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> list = new ArrayList<NBTBase>();

    public byte func_74732_a() { return 9; }

    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for (NBTBase b : list) copy.list.add(b.func_74737_b());
        return copy;
    }

    /**
     * Accepts mixed types; the real list refuses them.
     */
    public void func_74742_a(NBTBase tag) { list.add(tag); }
    public int func_74745_c() { return list.size(); }

    public NBTTagCompound func_150305_b(int i)
    {
        return i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound)list.get(i) : new NBTTagCompound();
    }
}
