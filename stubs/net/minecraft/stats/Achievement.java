// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Achievement extends StatBase
{
    public final int field_75993_a, field_75991_b;
    public final Achievement field_75992_c;
    public final ItemStack field_75990_d;
    private boolean isSpecial;

    public Achievement(String id, String name, int column, int row, Item icon, Achievement parent) { this(id, name, column, row, new ItemStack(icon), parent); }
    public Achievement(String id, String name, int column, int row, Block icon, Achievement parent) { this(id, name, column, row, new ItemStack(icon), parent); }

    public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent)
    {
        // The name argument is dropped here, unlike Minecraft, which builds the achievement's
        // translated display name from it.
        super(id);
        field_75993_a = column;
        field_75991_b = row;
        field_75990_d = icon;
        field_75992_c = parent;
    }

    public Achievement func_75986_a() { return this; }
    public Achievement func_75987_b() { isSpecial = true; return this; }
    public Achievement func_75971_g() { return this; }
    public Achievement func_75966_h() { return this; }
    public boolean func_75984_f() { return isSpecial; }
}
