/*
 * Plain block built with "coreblock1" and fixed numeric properties, returning 1 from
 * func_149745_a. Its top and bottom faces share one icon, its four sides another.
 */
package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockCoreblock1 extends Block {

	public BlockCoreblock1() {
		super(Material.field_151576_e);
		this.func_149663_c("coreblock1");
        this.func_149711_c(1.5F);
        this.func_149752_b(10.0F);
        this.func_149672_a(field_149769_e);
        this.func_149715_a(1.0F);
	}
	
	 /**
	  * The Random argument is never read, so the result is 1 on every call.
	  */
	 public int func_149745_a(Random rand) {
	        return 1;
	    }
	
	 /**
	  * Client-only icon fields that stay null until func_149651_a runs on the client.
	  */
	 @SideOnly(Side.CLIENT)
	    private IIcon TopIcon;
	    
	    @SideOnly(Side.CLIENT)
	    private IIcon SideIcon;

	    @SideOnly(Side.CLIENT)
	    public void func_149651_a(IIconRegister IIR)
	    {
	    	// Both texture names carry the suffix 1, the only thing besides the constructor string
	    	// that sets this class apart from the other coreblock classes.
	    	this.TopIcon = IIR.func_94245_a("tf:coreblock_top_1");
	    	this.SideIcon = IIR.func_94245_a("tf:coreblock_side_1");
	    }
	    
	    @SideOnly(Side.CLIENT)
	    @Override
	    public IIcon func_149691_a(int side, int meta) {
	    	// The DOWN and UP ordinals, 0 and 1, map to TopIcon, and NORTH through EAST, 2 to 5,
	    	// map to SideIcon. An out-of-range side such as 6 returns null.
	    	if(side == ForgeDirection.DOWN.ordinal() || side == ForgeDirection.UP.ordinal()) return (this.TopIcon);
	    	else if(side == ForgeDirection.NORTH.ordinal() || side == ForgeDirection.SOUTH.ordinal() || side == ForgeDirection.EAST.ordinal() || side == ForgeDirection.WEST.ordinal()) return (this.SideIcon);
	    	else return null;
	    }
	
	
}
