// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.world.World;

/** Drawn while held down; the mod's guns build on its use flow. */
public class ItemBow extends Item
{
    public ItemBow()
    {
        field_77777_bU = 1;
        func_77656_e(384);
    }

    public int func_77626_a(ItemStack stack) { return 72000; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.bow; }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Posts no ArrowNockEvent, unlike Forge's bow.
        if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146028_b(Items.field_151032_g)) player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    public net.minecraft.util.IIcon func_94599_c(int pass) { return field_77791_bV; }
}
