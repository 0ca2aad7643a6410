/*
 * Plain block of Material.field_151576_e, adding no behaviour of its own.
 */
package TF.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockHardStone2 extends Block
{
	public BlockHardStone2()
	{
		super(Material.field_151576_e);
	}
}
