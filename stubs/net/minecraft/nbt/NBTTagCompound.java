// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> map = new HashMap<String, Object>();

    public byte func_74732_a() { return 10; }

    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            Object v = e.getValue();
            copy.map.put(e.getKey(), v instanceof NBTBase ? ((NBTBase)v).func_74737_b() : v);
        }
        return copy;
    }

    public Set<String> func_150296_c() { return map.keySet(); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    public void func_82580_o(String key) { map.remove(key); }
    public boolean func_82582_d() { return map.isEmpty(); }

    public void func_74774_a(String key, byte v) { map.put(key, v); }
    public void func_74777_a(String key, short v) { map.put(key, v); }
    public void func_74768_a(String key, int v) { map.put(key, v); }
    public void func_74772_a(String key, long v) { map.put(key, v); }
    public void func_74776_a(String key, float v) { map.put(key, v); }
    public void func_74780_a(String key, double v) { map.put(key, v); }
    public void func_74778_a(String key, String v) { map.put(key, v); }
    public void func_74757_a(String key, boolean v) { map.put(key, (byte)(v ? 1 : 0)); }
    public void func_74782_a(String key, NBTBase v) { map.put(key, v); }

    private Number num(String key)
    {
        Object v = map.get(key);
        return v instanceof Number ? (Number)v : 0;
    }

    public byte func_74771_c(String key) { return num(key).byteValue(); }
    public short func_74765_d(String key) { return num(key).shortValue(); }
    public int func_74762_e(String key) { return num(key).intValue(); }
    public long func_74763_f(String key) { return num(key).longValue(); }
    public float func_74760_g(String key) { return num(key).floatValue(); }
    public double func_74769_h(String key) { return num(key).doubleValue(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key)
    {
        Object v = map.get(key);
        return v instanceof String ? (String)v : "";
    }

    public NBTTagCompound func_74775_l(String key)
    {
        Object v = map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound)v : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        // The element-type argument is ignored here. Minecraft gives a new empty list when a
        // non-empty list holds a different tag type.
        Object v = map.get(key);
        return v instanceof NBTTagList ? (NBTTagList)v : new NBTTagList();
    }
}
