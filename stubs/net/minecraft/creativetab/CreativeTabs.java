// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
    /**
     * Each tab's icon item is null here; in Minecraft each of these tabs returns a real item.
     */
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks") { public Item func_78016_d() { return null; } };
    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations") { public Item func_78016_d() { return null; } };
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc") { public Item func_78016_d() { return null; } };
    public static final CreativeTabs field_78037_j = new CreativeTabs("combat") { public Item func_78016_d() { return null; } };
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials") { public Item func_78016_d() { return null; } };

    private final String tabLabel;

    public CreativeTabs(String label) { tabLabel = label; }

    public String func_78013_b() { return tabLabel; }

    public abstract Item func_78016_d();
}
