// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Smelting results by input item and damage (32767 matches any damage). */
public class FurnaceRecipes
{
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new HashMap<ItemStack, ItemStack>();
    private final Map<ItemStack, Float> experienceList = new HashMap<ItemStack, Float>();

    private FurnaceRecipes()
    {
        // Only four smelting recipes are registered in this stub, unlike Minecraft, whose furnace
        // list holds many more.
        func_151393_a(net.minecraft.init.Blocks.field_150366_p, new ItemStack(net.minecraft.init.Items.field_151042_j), 0.7F);
        func_151393_a(net.minecraft.init.Blocks.field_150352_o, new ItemStack(net.minecraft.init.Items.field_151043_k), 1.0F);
        func_151393_a(net.minecraft.init.Blocks.field_150347_e, new ItemStack(net.minecraft.init.Blocks.field_150348_b), 0.1F);
        func_151393_a(net.minecraft.init.Blocks.field_150354_m, new ItemStack(net.minecraft.init.Blocks.field_150359_w), 0.1F);
    }

    public static FurnaceRecipes func_77602_a() { return instance; }

    public void func_151393_a(Block input, ItemStack output, float xp) { func_151396_a(Item.func_150898_a(input), output, xp); }
    public void func_151396_a(Item input, ItemStack output, float xp) { func_151394_a(new ItemStack(input, 1, 32767), output, xp); }

    public void func_151394_a(ItemStack input, ItemStack output, float xp)
    {
        smeltingList.put(input, output);
        experienceList.put(output, xp);
    }

    public ItemStack func_151395_a(ItemStack input)
    {
        if (input == null) return null;
        for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet())
        {
            ItemStack k = e.getKey();
            if (k.func_77973_b() == input.func_77973_b() && (k.func_77960_j() == 32767 || k.func_77960_j() == input.func_77960_j())) return e.getValue();
        }
        return null;
    }

    public Map<ItemStack, ItemStack> func_77599_b() { return smeltingList; }
}
