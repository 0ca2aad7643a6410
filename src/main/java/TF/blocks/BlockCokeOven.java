/*
 * Machine block backed by a TileEntityCokeOven that opens its GUI only when it sits in the middle
 * of one edge of a 3×3×4 structure. On activation it picks an orientation from which horizontal
 * neighbour is Blocks.field_150350_a. It then checks a bottom ring of TFCore.cokeframe, two middle
 * layers with TFCore.pigironblock corners, TFCore.hardglass edge middles and a
 * Blocks.field_150353_l centre, and finally a full cokeframe layer on top. When the block is
 * removed, each non-null stack in the tile's slots is spawned as an EntityItem before the parent
 * logic runs.
 */
package TF.blocks;

import TF.TFCore;
import TF.tile.TileEntityCokeOven;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockCokeOven extends BlockContainer{
	
	public BlockCokeOven(){
		super(Material.field_151573_f);
		this.func_149663_c("cokeoven");
        this.func_149711_c(2.5F);
        this.func_149752_b(10.0F);
        this.func_149672_a(field_149777_j);
        this.func_149715_a(1.0F);
	}
	
	
	/**
	 * Client-only icon shared by the top and bottom faces; it stays null until func_149651_a
	 * assigns it.
	 */
	@SideOnly(Side.CLIENT)
    private IIcon TopIcon;
	
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 get TopIcon, and every other side value gets field_149761_L; for example,
        // side 3 gets field_149761_L.
        return (side == 1) ? (this.TopIcon) : ((side == 0) ? (this.TopIcon) : (this.field_149761_L));
    }

	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.TopIcon = iconRegister.func_94245_a("tf:cokeoven_top");
        this.field_149761_L = iconRegister.func_94245_a("tf:cokeoven");
        
    }
	
	/**
	 * Returns true on every path, whether or not the structure is complete, and opens the GUI only
	 * when all four layers match.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// Each check compares block identity with ==, so only these exact block instances satisfy
		// the pattern.
		Block frame = TFCore.cokeframe;
		Block pigIronBlock = TFCore.pigironblock;
		Block centre = Blocks.field_150353_l;
		Block glass = TFCore.hardglass;
		// Starts true and is cleared only by the top-layer scan; only one branch runs per call, so
		// one flag is enough.
		boolean flag = true;
		
		// The branches are tried in the order z+1, z-1, x-1, x+1, and only the first neighbour
		// equal to Blocks.field_150350_a decides the orientation. If both z+1 and z-1 match, only
		// the z+1 layout is checked, and a mismatch there falls straight to the final return.
		if(world.func_147439_a(x, y, z+1)==Blocks.field_150350_a){
			// With the open side at z+1, the structure covers x-1..x+1 and z-2..z. The oven and
			// eight frame blocks form layer y; layers y+1 and y+2 repeat corners of pig iron, edge
			// middles of glass and the centre block at (x, z-1).
			if(world.func_147439_a(x-1, y, z)==frame &&world.func_147439_a(x+1, y, z)==frame
					&&world.func_147439_a(x-1, y, z-1)==frame &&world.func_147439_a(x, y, z-1)==frame
					&&world.func_147439_a(x+1, y, z-1)==frame &&world.func_147439_a(x-1, y, z-2)==frame
					&&world.func_147439_a(x, y, z-2)==frame &&world.func_147439_a(x+1, y, z-2)==frame
					
					&&world.func_147439_a(x+1, y+1, z)==pigIronBlock &&world.func_147439_a(x, y+1, z)==glass
					&&world.func_147439_a(x-1, y+1, z)==pigIronBlock &&world.func_147439_a(x-1, y+1, z-1)==glass
					&&world.func_147439_a(x, y+1, z-1)==centre &&world.func_147439_a(x+1, y+1, z-1)==glass
					&&world.func_147439_a(x-1, y+1, z-2)==pigIronBlock &&world.func_147439_a(x, y+1, z-2)==glass
					&&world.func_147439_a(x+1, y+1, z-2)==pigIronBlock
					
					&&world.func_147439_a(x+1, y+2, z)==pigIronBlock &&world.func_147439_a(x, y+2, z)==glass
					&&world.func_147439_a(x-1, y+2, z)==pigIronBlock &&world.func_147439_a(x-1, y+2, z-1)==glass
					&&world.func_147439_a(x, y+2, z-1)==centre &&world.func_147439_a(x+1, y+2, z-1)==glass
					&&world.func_147439_a(x-1, y+2, z-2)==pigIronBlock &&world.func_147439_a(x, y+2, z-2)==glass
					&&world.func_147439_a(x+1, y+2, z-2)==pigIronBlock){
				
				// Scans the 3×3 top layer at y+3 centred on (x, z-1); any non-frame block clears
				// flag.
				for(int i=-1;i<=1;i++){
					for(int k=-1;k<=1;k++){
						if(world.func_147439_a(x+i, y+3, z-1+k)!=frame){
							flag = false;
							// This break leaves only the inner loop, so the outer loop must test
							// flag again to stop early.
							break;
						}
					}
					if(flag==false)
						break;
				}
				
				// The GUI opens only when field_72995_K is false and the top layer matched, yet
				// true is returned in both cases.
				if(!world.field_72995_K && flag)
					player.openGui(TFCore.instance, TFCore.instance.guiCokeoven, world, x, y, z);
				return true;
			}
		}else if(world.func_147439_a(x, y, z-1)==Blocks.field_150350_a){
			if(world.func_147439_a(x-1, y, z)==frame &&world.func_147439_a(x+1, y, z)==frame
					&&world.func_147439_a(x-1, y, z+1)==frame &&world.func_147439_a(x, y, z+1)==frame
					&&world.func_147439_a(x+1, y, z+1)==frame &&world.func_147439_a(x-1, y, z+2)==frame
					&&world.func_147439_a(x, y, z+2)==frame &&world.func_147439_a(x+1, y, z+2)==frame
					
					&&world.func_147439_a(x-1, y+1, z)==pigIronBlock &&world.func_147439_a(x, y+1, z)==glass
					&&world.func_147439_a(x+1, y+1, z)==pigIronBlock &&world.func_147439_a(x-1, y+1, z+1)==glass
					&&world.func_147439_a(x, y+1, z+1)==centre &&world.func_147439_a(x+1, y+1, z+1)==glass
					&&world.func_147439_a(x-1, y+1, z+2)==pigIronBlock &&world.func_147439_a(x, y+1, z+2)==glass
					&&world.func_147439_a(x+1, y+1, z+2)==pigIronBlock
					
					&&world.func_147439_a(x-1, y+2, z)==pigIronBlock &&world.func_147439_a(x, y+2, z)==glass
					&&world.func_147439_a(x+1, y+2, z)==pigIronBlock &&world.func_147439_a(x-1, y+2, z+1)==glass
					&&world.func_147439_a(x, y+2, z+1)==centre &&world.func_147439_a(x+1, y+2, z+1)==glass
					&&world.func_147439_a(x-1, y+2, z+2)==pigIronBlock &&world.func_147439_a(x, y+2, z+2)==glass
					&&world.func_147439_a(x+1, y+2, z+2)==pigIronBlock){
				
				for(int i=-1;i<=1;i++){
					for(int k=-1;k<=1;k++){
						if(world.func_147439_a(x+i, y+3, z+1+k)!=frame){
							flag = false;
							break;
						}
					}
					if(flag==false)break;
				}
				if(!world.field_72995_K && flag)
					player.openGui(TFCore.instance, TFCore.instance.guiCokeoven, world, x, y, z);
				return true;
			}
		}else if(world.func_147439_a(x-1, y, z)==Blocks.field_150350_a){
			if(world.func_147439_a(x, y, z-1)==frame &&world.func_147439_a(x, y, z+1)==frame
					&&world.func_147439_a(x+1, y, z-1)==frame &&world.func_147439_a(x+1, y, z)==frame
					&&world.func_147439_a(x+1, y, z+1)==frame &&world.func_147439_a(x+2, y, z-1)==frame
					&&world.func_147439_a(x+2, y, z)==frame &&world.func_147439_a(x+2, y, z+1)==frame
					
					&&world.func_147439_a(x, y+1, z-1)==pigIronBlock &&world.func_147439_a(x, y+1, z)==glass
					&&world.func_147439_a(x, y+1, z+1)==pigIronBlock &&world.func_147439_a(x+1, y+1, z-1)==glass
					&&world.func_147439_a(x+1, y+1, z)==centre &&world.func_147439_a(x+1, y+1, z+1)==glass
					&&world.func_147439_a(x+2, y+1, z-1)==pigIronBlock &&world.func_147439_a(x+2, y+1, z)==glass
					&&world.func_147439_a(x+2, y+1, z+1)==pigIronBlock
					
					&&world.func_147439_a(x, y+2, z-1)==pigIronBlock &&world.func_147439_a(x, y+2, z)==glass
					&&world.func_147439_a(x, y+2, z+1)==pigIronBlock &&world.func_147439_a(x+1, y+2, z-1)==glass
					&&world.func_147439_a(x+1, y+2, z)==centre &&world.func_147439_a(x+1, y+2, z+1)==glass
					&&world.func_147439_a(x+2, y+2, z-1)==pigIronBlock &&world.func_147439_a(x+2, y+2, z)==glass
					&&world.func_147439_a(x+2, y+2, z+1)==pigIronBlock){
				
				for(int i=-1;i<=1;i++){
					for(int k=-1;k<=1;k++){
						if(world.func_147439_a(x+1+i, y+3, z+k)!=frame){
							flag = false;
							break;
						}
					}
					if(flag==false)break;
				}
				if(!world.field_72995_K && flag)
					player.openGui(TFCore.instance, TFCore.instance.guiCokeoven, world, x, y, z);
				return true;
			}
		}else if(world.func_147439_a(x+1, y, z)==Blocks.field_150350_a){
			if(world.func_147439_a(x, y, z+1)==frame &&world.func_147439_a(x, y, z-1)==frame
					&&world.func_147439_a(x-1, y, z-1)==frame &&world.func_147439_a(x-1, y, z)==frame
					&&world.func_147439_a(x-1, y, z+1)==frame &&world.func_147439_a(x-2, y, z-1)==frame
					&&world.func_147439_a(x-2, y, z)==frame &&world.func_147439_a(x-2, y, z+1)==frame
					
					&&world.func_147439_a(x, y+1, z+1)==pigIronBlock &&world.func_147439_a(x, y+1, z)==glass
					&&world.func_147439_a(x, y+1, z-1)==pigIronBlock &&world.func_147439_a(x-1, y+1, z-1)==glass
					&&world.func_147439_a(x-1, y+1, z)==centre &&world.func_147439_a(x-1, y+1, z+1)==glass
					&&world.func_147439_a(x-2, y+1, z-1)==pigIronBlock &&world.func_147439_a(x-2, y+1, z)==glass
					&&world.func_147439_a(x-2, y+1, z+1)==pigIronBlock
					
					&&world.func_147439_a(x, y+2, z+1)==pigIronBlock &&world.func_147439_a(x, y+2, z)==glass
					&&world.func_147439_a(x, y+2, z-1)==pigIronBlock &&world.func_147439_a(x-1, y+2, z-1)==glass
					&&world.func_147439_a(x-1, y+2, z)==centre &&world.func_147439_a(x-1, y+2, z+1)==glass
					&&world.func_147439_a(x-2, y+2, z-1)==pigIronBlock &&world.func_147439_a(x-2, y+2, z)==glass
					&&world.func_147439_a(x-2, y+2, z+1)==pigIronBlock){
				
				for(int i=-1;i<=1;i++){
					for(int k=-1;k<=1;k++){
						if(world.func_147439_a(x-1+i, y+3, z+k)!=frame){
							flag = false;
							break;
						}
					}
					if(flag==false)break;
				}
				if(!world.field_72995_K && flag)
					player.openGui(TFCore.instance, TFCore.instance.guiCokeoven, world, x, y, z);
				return true;
			}
		}
		
		// Reached when no neighbour matched or the lower three layers did not match; activation
		// still reports true.
		return true;
	}
	
	public boolean func_149740_M(){
		return true;	
	}
	
	/**
	 * Casts the tile at the position to IInventory and passes it to Container.func_94526_b. The
	 * cast holds for the tile this block creates, since TileEntityCokeOven is also handed to
	 * dropItem as an IInventory.
	 */
	public int func_149736_g(World world, int x, int y, int z, int side)
    {
        return Container.func_94526_b((IInventory)world.func_147438_o(x, y, z));
    }
	
	/**
	 * Every placement gets a fresh TileEntityCokeOven, and meta is ignored.
	 */
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityCokeOven();
	}
	
	
    
    @Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
    	// The tile is read and its stacks are dropped before delegating to super, while the tile
    	// can still be looked up at this position; the null check skips the drop when no tile is
    	// present.
    	TileEntityCokeOven tileEntity = (TileEntityCokeOven) world.func_147438_o(x, y, z);
        if(tileEntity != null)
            this.dropItem(tileEntity, world, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
        super.func_149749_a(world, x, y, z, block, metadata);
    }
 
    /**
     * Walks every slot index from 0 to func_70302_i_() - 1, skipping null entries.
     */
    private void dropItem(IInventory itemStacks, World world, int xCoord, int yCoord, int zCoord)
    {
        for(int slotIndex = 0; slotIndex < itemStacks.func_70302_i_(); slotIndex++) {
            ItemStack itemStack = itemStacks.func_70301_a(slotIndex);
            if(itemStack != null) {
                // Each stack spawns at the tile's integer coordinates, the corner of the block
                // rather than its centre.
                EntityItem entityitem = new EntityItem(world, xCoord, yCoord, zCoord, itemStack);
                world.func_72838_d(entityitem);
            }
        }
    }
    
    
	
}
