/*
 * Block with a horizontally narrowed collision box that, in func_149670_a, sets the entity's
 * field_70181_x to -0.01 and resets a positive field_70143_R to zero.
 */
package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockCarryline_down extends Block {

    public BlockCarryline_down() {
        super(Material.field_151570_A);
        this.func_149663_c("carryline_down");
        this.func_149711_c(1.0f);
        this.func_149752_b(10.0f);
        this.func_149672_a(field_149769_e);
        this.field_149783_u = true;
    }


    @SideOnly(Side.CLIENT)
    private IIcon field_149986_M;

    /**
     * Collision box inset by 1/8 on each horizontal side so entities can move into the block.
     */
    @Override
	public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z)
    {
    	// For a block at x=10, z=4 the box spans 10.125 to 10.875 and 4.125 to 4.875, while still
    	// covering the full height from y to y+1.
    	double f = 0.125;
        return AxisAlignedBB.func_72330_a((double)x+f, (double)y, (double)z+f, (double)(x + 1) -f, (double)(y + 1), (double)(z + 1) -f);
    }

    @Override
	public void func_149670_a(World worldIn, int x, int y, int z, Entity entityIn)
    {
    	// Assigned rather than added, so each call replaces the value with -0.01; field_70143_R is
    	// cleared only when above zero, so zero or negative values are left as they are.
    	entityIn.field_70181_x=-0.01D;
        if(entityIn.field_70143_R > 0.0F)
        	entityIn.field_70143_R = 0.0F;
    }


}
