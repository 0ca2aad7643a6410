package TF.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

/**
 * Item form of the LED panel. The damage value picks the panel subtype.
 */
public class ItemBlockLEDPanel extends ItemBlockWithMetadata
{
    public ItemBlockLEDPanel(Block block)
    {
        super(block, block);
    }

/**
 * Returns the unlocalized name of the stack, suffixed with its damage value.
 */
    @Override
    public String func_77667_c(ItemStack stack)
    {
        // Each of the 11 panel subtypes gets its own name key, base name plus "_" plus the damage
        // value.
        return super.func_77658_a() + "_" + stack.func_77960_j();
    }

}
