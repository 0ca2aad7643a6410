// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary
{
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<String, ArrayList<ItemStack>>();

    public static void registerOre(String name, ItemStack stack)
    {
        if (!ores.containsKey(name)) ores.put(name, new ArrayList<ItemStack>());
        ores.get(name).add(stack);
    }

    /**
     * Returns the stored list itself, which callers can change, whereas Forge returns an
     * unmodifiable view.
     */
    public static ArrayList<ItemStack> getOres(String name) { return ores.containsKey(name) ? ores.get(name) : new ArrayList<ItemStack>(); }
}
