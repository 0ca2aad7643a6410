// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
    /** The level of the enchantment with this id on the stack, or 0. */
    public static int func_77506_a(int id, ItemStack stack)
    {
        if (stack == null) return 0;
        NBTTagList list = stack.func_77986_q();
        if (list == null) return 0;
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            if (list.func_150305_b(i).func_74765_d("id") == id) return list.func_150305_b(i).func_74765_d("lvl");
        }
        return 0;
    }

    /** The held weapon's extra damage on the target: sharpness on all, smite on the undead, bane on arthropods. */
    public static float func_77512_a(EntityLivingBase attacker, EntityLivingBase target)
    {
        ItemStack held = attacker.func_70694_bm();
        float bonus = func_77506_a(16, held) * 1.25F;
        if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) bonus += func_77506_a(17, held) * 2.5F;
        if (target.func_70668_bt() == EnumCreatureAttribute.ARTHROPOD) bonus += func_77506_a(18, held) * 2.5F;
        return bonus;
    }

    public static int func_77507_b(EntityLivingBase attacker, EntityLivingBase target) { return func_77506_a(Enchantment.field_77337_m.field_77352_x, attacker.func_70694_bm()); }
    public static int func_90036_a(EntityLivingBase attacker) { return func_77506_a(20, attacker.func_70694_bm()); }
}
