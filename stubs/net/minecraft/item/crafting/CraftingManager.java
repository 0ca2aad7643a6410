// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The crafting recipes; the first that matches the grid gives the result. */
public class CraftingManager
{
    private static final CraftingManager instance = new CraftingManager();
    private final List recipes = new ArrayList();

    public static CraftingManager func_77594_a() { return instance; }
    public List func_77592_b() { return recipes; }

    /**
     * Skips the real method's repair of two like damaged tools.
     */
    public ItemStack func_82787_a(InventoryCrafting inv, World world)
    {
        for (Object o : recipes)
        {
            IRecipe r = (IRecipe)o;
            if (r.func_77569_a(inv, world)) return r.func_77572_b(inv);
        }
        return null;
    }
}
