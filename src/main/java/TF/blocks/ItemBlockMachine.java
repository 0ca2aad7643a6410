package TF.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

/**
 * Item form of the machine block. The damage value picks one of 4 subtypes.
 */
public class ItemBlockMachine extends ItemBlockWithMetadata
{
    public ItemBlockMachine(Block p_i45333_1_)
    {
        super(p_i45333_1_, p_i45333_1_);
    }

/**
 * Returns the unlocalized name of the stack, suffixed with its damage value.
 */
    @Override
    public String func_77667_c(ItemStack p_77667_1_)
    {
        // The name key ends in "_" plus the damage value, so it matches the subtype that is placed
        // and dropped.
        return super.func_77658_a() + "_" + p_77667_1_.func_77960_j();
    }

}
