// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

/**
 * Tills nothing, unlike the real hoe.
 */
public class ItemHoe extends Item
{
    protected Item.ToolMaterial field_77843_a;

    public ItemHoe(Item.ToolMaterial material)
    {
        field_77843_a = material;
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    public String func_77842_f() { return field_77843_a.toString(); }
}
