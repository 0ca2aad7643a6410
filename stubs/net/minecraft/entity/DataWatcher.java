// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** Keeps the watched values by id. */
public class DataWatcher
{
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /**
     * Duplicates and any id are accepted here; Minecraft throws IllegalArgumentException for an id
     * over 31, a duplicate or an unsupported type.
     */
    public void func_75682_a(int id, Object value) { values.put(id, value); }
    public void func_75665_a(int id, int type) { values.put(id, null); }
    public void func_75692_b(int id, Object value) { values.put(id, value); }
    public void func_82708_h(int id) {}

    private Number num(int id)
    {
        Object v = values.get(id);
        return v instanceof Number ? (Number)v : 0;
    }

    public byte func_75683_a(int id) { return num(id).byteValue(); }
    public short func_75693_b(int id) { return num(id).shortValue(); }
    public int func_75679_c(int id) { return num(id).intValue(); }
    public float func_111145_d(int id) { return num(id).floatValue(); }
    public String func_75681_e(int id) { Object v = values.get(id); return v instanceof String ? (String)v : ""; }
    public ItemStack func_82710_f(int id) { Object v = values.get(id); return v instanceof ItemStack ? (ItemStack)v : null; }
}
