/*
 * Block that, on placement, stores a 0–3 value derived from the placer's field_70177_z through
 * func_72921_c, and in func_149670_a reads a value with func_72805_g to push the entity. Each of
 * the four values sets field_70181_x to 0.15 plus a 0.05 push of either sign along field_70179_y
 * or field_70159_w. Its collision box is narrowed on the four sides and lowered at the top.
 */
package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockCarryline_up extends Block {

    public BlockCarryline_up() {
        super(Material.field_151570_A);
        this.func_149663_c("carryline_up");
        this.func_149711_c(1.0f);
        this.func_149752_b(10.0f);
        this.func_149672_a(field_149769_e);
        this.field_149783_u = true;
    }


    @SideOnly(Side.CLIENT)
    private IIcon field_149986_M;

    /**
     * Collision box inset by 1/8 on each horizontal side and at the top so entities can move into the block.
     */
    @Override
	public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z)
    {
    	// At y=64 the box tops out at 64.875 instead of 65, with x and z each inset by 0.125.
    	double f = 0.125;
        return AxisAlignedBB.func_72330_a((double)x+f, (double)y, (double)z+f, (double)(x + 1) -f, (double)(y + 1-f), (double)(z + 1) -f);
    }

    public void func_149689_a(World worldIn, int x, int y, int z, 
    		EntityLivingBase placer, ItemStack stack)
    {
        // Scales field_70177_z to quarter turns, adds 2.5 and floors; the &3 keeps the result in
        // 0–3 even for negative input. For example 0 gives 2.5, so 2; 90 gives 3.5, so 3; 180
        // gives 4.5, so 4 and then 0; -90 gives 1.5, so 1.
        int l = MathHelper.func_76128_c((double)(placer.field_70177_z * 4.0F / 360.0F) + 2.5D) & 3;

        // Each case passes its own case number, so the stored value always equals l, with 2 as the
        // last argument in every case.
        switch (l)
        {
            case 0:
            	worldIn.func_72921_c(x, y, z, 0, 2);
                break;
            case 1:
            	worldIn.func_72921_c(x, y, z, 1, 2);
                break;
            case 2:
            	worldIn.func_72921_c(x, y, z, 2, 2);
                break;
            case 3:
            	worldIn.func_72921_c(x, y, z, 3, 2);
        }
    }

    @Override
	public void func_149670_a(World worldIn, int x, int y, int z, Entity entityIn)
    {
    	// 0 gives field_70179_y -0.05, 1 gives field_70159_w +0.05, 2 gives field_70179_y +0.05
    	// and 3 gives field_70159_w -0.05, each with field_70181_x 0.15. The values replace rather
    	// than add to what the entity had, and any value outside 0–3 changes nothing.
    	int l = worldIn.func_72805_g(x, y, z);
        if (l == 0){
        	entityIn.field_70181_x=0.15D;
            entityIn.field_70179_y=-0.05D;
        }else if (l == 1){
        	entityIn.field_70181_x=0.15D;
            entityIn.field_70159_w=0.05D;
        }else if (l == 2){
    		entityIn.field_70181_x=0.15D;
            entityIn.field_70179_y=0.05D;
        }else if(l == 3){
            entityIn.field_70181_x=0.15D;
            entityIn.field_70159_w=-0.05D;
        }
    }


}
