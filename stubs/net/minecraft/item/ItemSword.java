// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;

public class ItemSword extends Item
{
    private final float field_150934_a;
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material)
    {
        field_150933_b = material;
        // No creative tab is set here, unlike Minecraft, which puts swords in the combat tab.
        field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        field_150934_a = 4.0F + material.func_78000_c();
    }

    public float func_150931_i() { return field_150933_b.func_78000_c(); }
    public String func_150932_j() { return field_150933_b.toString(); }
    public boolean func_77662_d() { return true; }
    public int func_77626_a(ItemStack stack) { return 72000; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.block; }

    public Multimap func_111205_h()
    {
        Multimap m = super.func_111205_h();
        m.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", field_150934_a, 0));
        return m;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        stack.func_77972_a(1, attacker);
        return true;
    }
}
