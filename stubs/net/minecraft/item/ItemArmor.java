// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Armour for slot 0 (helmet) to 3 (boots); right-click wears it when that slot is empty. */
public class ItemArmor extends Item
{
    public enum ArmorMaterial
    {
        CLOTH(5, new int[] {1, 3, 2, 1}, 15), CHAIN(15, new int[] {2, 5, 4, 1}, 12), IRON(15, new int[] {2, 6, 5, 2}, 9),
        GOLD(7, new int[] {2, 5, 3, 1}, 25), DIAMOND(33, new int[] {3, 8, 6, 3}, 10);

        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;

        ArmorMaterial(int durability, int[] reduction, int enchantability)
        {
            this.maxDamageFactor = durability;
            this.damageReductionAmountArray = reduction;
            this.enchantability = enchantability;
        }

        public int func_78046_a(int slot) { return new int[] {11, 16, 15, 13}[slot] * maxDamageFactor; }
        public int func_78044_b(int slot) { return damageReductionAmountArray[slot]; }
        public int func_78045_a() { return enchantability; }
    }

    public final int field_77881_a;
    public final int field_77879_b;
    public final int field_77880_c;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType)
    {
        this.material = material;
        field_77881_a = armorType;
        field_77880_c = renderIndex;
        field_77879_b = material.func_78044_b(armorType);
        func_77656_e(material.func_78046_a(armorType));
        // Sets no creative tab and registers no dispenser behaviour, unlike Minecraft, which puts
        // armour on the combat tab and lets a dispenser equip it.
        field_77777_bU = 1;
    }

    public ArmorMaterial func_82812_d() { return material; }
    public int func_77619_b() { return material.func_78045_a(); }

    public String getArmorTexture(net.minecraft.item.ItemStack stack, Entity entity, int slot, String type) { return null; }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        int slot = 4 - field_77881_a;
        if (player.func_71124_b(slot) == null)
        {
            player.func_70062_b(slot, stack.func_77946_l());
            stack.field_77994_a = 0;
        }
        return stack;
    }
}
