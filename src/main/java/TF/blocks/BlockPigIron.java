package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/**
 * Metal block that is tinted with a fixed colour instead of using separate textures.
 */
public class BlockPigIron extends Block
{
    public BlockPigIron()
    {
        super(Material.field_151573_f);
        this.func_149663_c("pigironblock"); // setUnlocalizedName
        this.func_149711_c(2.0F);
        this.func_149752_b(10.0F);
        this.func_149672_a(field_149777_j);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random)
    {
        return 1;
    }

    /**
     * Returns the color this block should be rendered. Used by leaves.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public int func_149635_D()
    {
        // The same tint, 7368816, is returned for the inventory, item and world colour so that all
        // three match.
        return 7368816;
    }

    /**
     * Returns the color this block should be rendered. Used by leaves.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public int func_149741_i(int meta)
    {
        return 7368816;
    }

    /**
     * Returns a integer with hex for 0xrrggbb with this color multiplied against the blocks color. Note only called
     * when first determining what to render.
     */
    @Override
    public int func_149720_d(IBlockAccess world, int x, int y, int z)
    {
        // The world tint ignores position, so every placed block shows the same colour.
        return 7368816;
    }
}
