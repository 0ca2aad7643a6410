package TF.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

/**
 * Item form of the machine block. The damage value picks one of 4 subtypes.
 */
public class ItemBlockMachine extends ItemBlockWithMetadata
{
    public ItemBlockMachine(Block block)
    {
        super(block, block);
    }

/**
 * Returns the unlocalized name of the stack, suffixed with its damage value.
 */
    @Override
    public String func_77667_c(ItemStack stack)
    {
        // The name key ends in "_" plus the damage value, so it matches the subtype that is placed
        // and dropped.
        return super.func_77658_a() + "_" + stack.func_77960_j();
    }

}
