// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MinecraftForgeClient
{
    public static final Map<Item, IItemRenderer> itemRenderers = new HashMap<Item, IItemRenderer>();

    public static void registerItemRenderer(Item item, IItemRenderer renderer) { itemRenderers.put(item, renderer); }

    /** The item's renderer when it handles that render type, as Forge asks it. */
    public static IItemRenderer getItemRenderer(ItemStack stack, IItemRenderer.ItemRenderType type)
    {
        // A null stack gives null here; Forge throws.
        IItemRenderer r = stack == null ? null : itemRenderers.get(stack.func_77973_b());
        return r != null && r.handleRenderType(stack, type) ? r : null;
    }
}
