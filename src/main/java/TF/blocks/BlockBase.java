/*
 * Generic block that takes its material from the caller and always returns 1 from func_149745_a.
 */
package TF.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockBase extends Block {

	public BlockBase(Material material) {
		super(material);
	}

	
	
	
	@Override
    public int func_149745_a(Random rand) {
        return 1;
    }
}
