// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

public class ItemTool extends Item
{
    protected Item.ToolMaterial field_77862_b;

    /**
     * damage and blocks are ignored, unlike the real tool.
     */
    protected ItemTool(float damage, Item.ToolMaterial material, java.util.Set blocks)
    {
        field_77862_b = material;
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
    }

    public String func_77861_e() { return field_77862_b.toString(); }
}
