// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Eaten over 32 ticks; restores food and takes one from the stack. */
public class ItemFood extends Item
{
    private final int healAmount;
    private final float saturation;
    private boolean alwaysEdible;

    public ItemFood(int heal, float saturation, boolean wolfMeat)
    {
        this.healAmount = heal;
        this.saturation = saturation;
    }

    public ItemFood(int heal, boolean wolfMeat) { this(heal, 0.6F, wolfMeat); }

    public int func_150905_g(ItemStack stack) { return healAmount; }
    public ItemFood func_77848_i() { alwaysEdible = true; return this; }
    public int func_77626_a(ItemStack stack) { return 32; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.eat; }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Players with damage off, as in creative, can eat here; the real class refuses them.
        if (alwaysEdible || player.func_71024_bL().func_75116_a() < 20) player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
    {
        --stack.field_77994_a;
        player.func_71024_bL().func_75122_a(healAmount, saturation);
        return stack;
    }
}
