package TF.blocks;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSlab;

/**
 * The host's slab item for the hard-stone slabs, with the constructor that FML's registerBlock
 * looks up from the arguments it is given: the block, the single and double slab, and whether
 * this is the double.
 */
public class ItemBlockHardStoneSlab extends ItemSlab
{
	/**
	 * isDouble is a boxed Boolean because registerBlock finds this constructor by the classes of
	 * its arguments.
	 */
	public ItemBlockHardStoneSlab(Block block, BlockHardStoneSlab single, BlockHardStoneSlab doubleSlab, Boolean isDouble)
	{
		super(block, single, doubleSlab, isDouble);
	}
}
