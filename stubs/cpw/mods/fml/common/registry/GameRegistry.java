// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
    /**
     * Keys are the bare names given; FML stores blocks and items under the mod id prefix, as
     * modid:name.
     */
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    public static final Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
    private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

    public static void registerItem(Item item, String name)
    {
        if (items.containsKey(name)) throw new IllegalArgumentException("Duplicate item name " + name);
        items.put(name, item);
        Item.register(item);
    }

    public static Block registerBlock(Block block, String name) { return registerBlock(block, ItemBlock.class, name); }

    /**
     * Registers the block and the item form built by the given ItemBlock class from the block and
     * the further arguments; the constructor is looked up by the arguments' own classes.
     */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemCtorArgs)
    {
        if (blocks.containsKey(name)) throw new IllegalArgumentException("Duplicate block name " + name);
        try
        {
            Class[] types = new Class[itemCtorArgs.length + 1];
            Object[] args = new Object[itemCtorArgs.length + 1];
            types[0] = Block.class;
            args[0] = block;
            for (int i = 0; i < itemCtorArgs.length; i++)
            {
                types[i + 1] = itemCtorArgs[i].getClass();
                args[i + 1] = itemCtorArgs[i];
            }
            ItemBlock item = itemClass.getConstructor(types).newInstance(args);
            blocks.put(name, block);
            Block.register(block, item);
            registerItem(item, name);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        return block;
    }

    public static void registerTileEntity(Class<? extends TileEntity> cls, String id)
    {
        tileEntities.put(id, cls);
        TileEntity.func_145826_a(cls, id);
    }

    public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }

    public static int getFuelValue(ItemStack stack)
    {
        int best = 0;
        for (IFuelHandler h : fuelHandlers) best = Math.max(best, h.getBurnTime(stack));
        return best;
    }
}
