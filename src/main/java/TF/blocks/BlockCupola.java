/*
 * Block that owns a TileEntityCupola inventory and opens the cupola GUI only when a 3-wide,
 * 3-deep, 4-high structure of set blocks stands around it. On right-click, func_149727_a picks a
 * facing from the first neighbour that equals Blocks.field_150350_a, tested at z+1, z-1, x-1 and
 * x+1 in that order. It then checks the three lower layers behind that side and the 3x3 top layer
 * before calling player.openGui with this block's coordinates. The tile entity made by
 * func_149915_a is the one read by func_149736_g, and its stacks are spawned into the world by
 * func_149749_a when the block is removed.
 */
package TF.blocks;

import TF.TFCore;
import TF.tile.TileEntityCupola;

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

public class BlockCupola extends BlockContainer
{
	/**
	 * Client-only icon for sides 0 and 1. It stays null until func_149651_a registers the
	 * textures.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon TopIcon;

	public BlockCupola()
	{
		super(Material.field_151576_e);
		func_149663_c("cupola");
		func_149711_c(2.0F);
		func_149752_b(10.0F);
		func_149672_a(field_149769_e);
		func_149715_a(1.0F);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(final int side, final int meta) {
		// Sides 0 and 1 both get TopIcon. Every other side gets field_149761_L, which is loaded
		// from tf:cupola during registration.
		return (side == 1) ? this.TopIcon : ((side == 0) ? this.TopIcon : this.field_149761_L);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(final IIconRegister par1IconRegister) {
		this.TopIcon = par1IconRegister.func_94245_a("tf:cupola_top");
		this.field_149761_L = par1IconRegister.func_94245_a("tf:cupola");
	}

	/**
	 * The open air side marks the front; the frame, lava core and brick layers
	 * must be built behind it before the GUI opens.
	 */
    @Override
	public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float dx, final float dy, final float dz) {
		// In each layout, a fills the layer at y and the ring at y+1, and b fills the ring at y+2
		// and the whole layer at y+3. c fills the centre column at y+1 and y+2.
		final Block a = TFCore.cupolaframe;
		final Block b = Blocks.field_150336_V;
		final Block c = Blocks.field_150353_l;
		// Starts true, and only the top-layer loop clears it. Each click runs at most one branch,
		// so a value left from another layout never carries over.
		boolean flag = true;
		// Front at z+1, with the body extending toward -z. Only the first matching neighbour is
		// tried, so when both z+1 and z-1 match, a structure built toward +z fails here rather
		// than reaching the next branch.
		if (world.func_147439_a(x, y, z + 1) == Blocks.field_150350_a) {
			// 26 checks on three layers. Layer y has 8 a blocks, with this block as the ninth at
			// the front centre. Layer y+1 has 8 a blocks around c at (x, z-1), and layer y+2 has 8
			// b blocks around c at the same centre.
			if ((world.func_147439_a(x - 1, y, z) == a) &&
					(world.func_147439_a(x + 1, y, z) == a) &&
					(world.func_147439_a(x - 1, y, z - 1) == a) &&
					(world.func_147439_a(x, y, z - 1) == a) &&
					(world.func_147439_a(x + 1, y, z - 1) == a) &&
					(world.func_147439_a(x - 1, y, z - 2) == a) &&
					(world.func_147439_a(x, y, z - 2) == a) &&
					(world.func_147439_a(x + 1, y, z - 2) == a) &&
					(world.func_147439_a(x + 1, y + 1, z) == a) &&
					(world.func_147439_a(x, y + 1, z) == a) &&
					(world.func_147439_a(x - 1, y + 1, z) == a) &&
					(world.func_147439_a(x - 1, y + 1, z - 1) == a) &&
					(world.func_147439_a(x, y + 1, z - 1) == c) &&
					(world.func_147439_a(x + 1, y + 1, z - 1) == a) &&
					(world.func_147439_a(x - 1, y + 1, z - 2) == a) &&
					(world.func_147439_a(x, y + 1, z - 2) == a) &&
					(world.func_147439_a(x + 1, y + 1, z - 2) == a) &&
					(world.func_147439_a(x + 1, y + 2, z) == b) &&
					(world.func_147439_a(x, y + 2, z) == b) &&
					(world.func_147439_a(x - 1, y + 2, z) == b) &&
					(world.func_147439_a(x - 1, y + 2, z - 1) == b) &&
					(world.func_147439_a(x, y + 2, z - 1) == c) &&
					(world.func_147439_a(x + 1, y + 2, z - 1) == b) &&
					(world.func_147439_a(x - 1, y + 2, z - 2) == b) &&
					(world.func_147439_a(x, y + 2, z - 2) == b) &&
					(world.func_147439_a(x + 1, y + 2, z - 2) == b)) {
				// Scans the 3x3 top layer centred on (x, y+3, z-1). The inner break stops at the
				// first mismatch, and the outer test then ends the scan.
				for (int i = -1; i <= 1; i++) {
					for (int k = -1; k <= 1; k++) {
						if (world.func_147439_a(x + i, y + 3, (z - 1) + k) != b) {
							flag = false;
							break;
						}
					}
					if (!flag) break;
				}
				// The GUI opens only when world.field_72995_K is false and the top layer also
				// matched.
				if (!world.field_72995_K && flag) {
					player.openGui(TFCore.instance, TFCore.instance.guiCupola, world, x, y, z);
				}
				// Returns true once the lower layers match, whether or not the top layer matched
				// and the GUI opened.
				return true;
			}
		} else if (world.func_147439_a(x, y, z - 1) == Blocks.field_150350_a) {
			if ((world.func_147439_a(x - 1, y, z) == a) &&
					(world.func_147439_a(x + 1, y, z) == a) &&
					(world.func_147439_a(x - 1, y, z + 1) == a) &&
					(world.func_147439_a(x, y, z + 1) == a) &&
					(world.func_147439_a(x + 1, y, z + 1) == a) &&
					(world.func_147439_a(x - 1, y, z + 2) == a) &&
					(world.func_147439_a(x, y, z + 2) == a) &&
					(world.func_147439_a(x + 1, y, z + 2) == a) &&
					(world.func_147439_a(x - 1, y + 1, z) == a) &&
					(world.func_147439_a(x, y + 1, z) == a) &&
					(world.func_147439_a(x + 1, y + 1, z) == a) &&
					(world.func_147439_a(x - 1, y + 1, z + 1) == a) &&
					(world.func_147439_a(x, y + 1, z + 1) == c) &&
					(world.func_147439_a(x + 1, y + 1, z + 1) == a) &&
					(world.func_147439_a(x - 1, y + 1, z + 2) == a) &&
					(world.func_147439_a(x, y + 1, z + 2) == a) &&
					(world.func_147439_a(x + 1, y + 1, z + 2) == a) &&
					(world.func_147439_a(x - 1, y + 2, z) == b) &&
					(world.func_147439_a(x, y + 2, z) == b) &&
					(world.func_147439_a(x + 1, y + 2, z) == b) &&
					(world.func_147439_a(x - 1, y + 2, z + 1) == b) &&
					(world.func_147439_a(x, y + 2, z + 1) == c) &&
					(world.func_147439_a(x + 1, y + 2, z + 1) == b) &&
					(world.func_147439_a(x - 1, y + 2, z + 2) == b) &&
					(world.func_147439_a(x, y + 2, z + 2) == b) &&
					(world.func_147439_a(x + 1, y + 2, z + 2) == b)) {
				// The top layer here is centred on (x, y+3, z+1).
				for (int i = -1; i <= 1; i++) {
					for (int k = -1; k <= 1; k++) {
						if (world.func_147439_a(x + i, y + 3, (z + 1) + k) != b) {
							flag = false;
							break;
						}
					}
					if (!flag) break;
				}
				if (!world.field_72995_K && flag) {
					player.openGui(TFCore.instance, TFCore.instance.guiCupola, world, x, y, z);
				}
				return true;
			}
		} else if (world.func_147439_a(x - 1, y, z) == Blocks.field_150350_a) {
			if ((world.func_147439_a(x, y, z - 1) == a) &&
					(world.func_147439_a(x, y, z + 1) == a) &&
					(world.func_147439_a(x + 1, y, z - 1) == a) &&
					(world.func_147439_a(x + 1, y, z) == a) &&
					(world.func_147439_a(x + 1, y, z + 1) == a) &&
					(world.func_147439_a(x + 2, y, z - 1) == a) &&
					(world.func_147439_a(x + 2, y, z) == a) &&
					(world.func_147439_a(x + 2, y, z + 1) == a) &&
					(world.func_147439_a(x, y + 1, z - 1) == a) &&
					(world.func_147439_a(x, y + 1, z) == a) &&
					(world.func_147439_a(x, y + 1, z + 1) == a) &&
					(world.func_147439_a(x + 1, y + 1, z - 1) == a) &&
					(world.func_147439_a(x + 1, y + 1, z) == c) &&
					(world.func_147439_a(x + 1, y + 1, z + 1) == a) &&
					(world.func_147439_a(x + 2, y + 1, z - 1) == a) &&
					(world.func_147439_a(x + 2, y + 1, z) == a) &&
					(world.func_147439_a(x + 2, y + 1, z + 1) == a) &&
					(world.func_147439_a(x, y + 2, z - 1) == b) &&
					(world.func_147439_a(x, y + 2, z) == b) &&
					(world.func_147439_a(x, y + 2, z + 1) == b) &&
					(world.func_147439_a(x + 1, y + 2, z - 1) == b) &&
					(world.func_147439_a(x + 1, y + 2, z) == c) &&
					(world.func_147439_a(x + 1, y + 2, z + 1) == b) &&
					(world.func_147439_a(x + 2, y + 2, z - 1) == b) &&
					(world.func_147439_a(x + 2, y + 2, z) == b) &&
					(world.func_147439_a(x + 2, y + 2, z + 1) == b)) {
				for (int i = -1; i <= 1; i++) {
					for (int k = -1; k <= 1; k++) {
						// The top layer here is centred on (x+1, y+3, z).
						if (world.func_147439_a((x + 1) + i, y + 3, z + k) != b) {
							flag = false;
							break;
						}
					}
					if (!flag) break;
				}
				if (!world.field_72995_K && flag) {
					player.openGui(TFCore.instance, TFCore.instance.guiCupola, world, x, y, z);
				}
				return true;
			}
		}
		else if (world.func_147439_a(x + 1, y, z) == Blocks.field_150350_a)	{
			if ((world.func_147439_a(x, y, z + 1) == a) &&
					(world.func_147439_a(x, y, z - 1) == a) &&
					(world.func_147439_a(x - 1, y, z - 1) == a) &&
					(world.func_147439_a(x - 1, y, z) == a) &&
					(world.func_147439_a(x - 1, y, z + 1) == a) &&
					(world.func_147439_a(x - 2, y, z - 1) == a) &&
					(world.func_147439_a(x - 2, y, z) == a) &&
					(world.func_147439_a(x - 2, y, z + 1) == a) &&
					(world.func_147439_a(x, y + 1, z + 1) == a) &&
					(world.func_147439_a(x, y + 1, z) == a) &&
					(world.func_147439_a(x, y + 1, z - 1) == a) &&
					(world.func_147439_a(x - 1, y + 1, z - 1) == a) &&
					(world.func_147439_a(x - 1, y + 1, z) == c) &&
					(world.func_147439_a(x - 1, y + 1, z + 1) == a) &&
					(world.func_147439_a(x - 2, y + 1, z - 1) == a) &&
					(world.func_147439_a(x - 2, y + 1, z) == a) &&
					(world.func_147439_a(x - 2, y + 1, z + 1) == a) &&
					(world.func_147439_a(x, y + 2, z + 1) == b) &&
					(world.func_147439_a(x, y + 2, z) == b) &&
					(world.func_147439_a(x, y + 2, z - 1) == b) &&
					(world.func_147439_a(x - 1, y + 2, z - 1) == b) &&
					(world.func_147439_a(x - 1, y + 2, z) == c) &&
					(world.func_147439_a(x - 1, y + 2, z + 1) == b) &&
					(world.func_147439_a(x - 2, y + 2, z - 1) == b) &&
					(world.func_147439_a(x - 2, y + 2, z) == b) &&
					(world.func_147439_a(x - 2, y + 2, z + 1) == b))
			{
				for (int i = -1; i <= 1; i++) {
					for (int k = -1; k <= 1; k++) {
						// The top layer here is centred on (x-1, y+3, z).
						if (world.func_147439_a((x - 1) + i, y + 3, z + k) != b) {
							flag = false;
							break;
						}
					}
					if (!flag) break;
				}
				if (!world.field_72995_K && flag) {
					player.openGui(TFCore.instance, TFCore.instance.guiCupola, world, x, y, z);
				}
				return true;
			}
		}
		// Also returns true when no neighbour matches or the lower layers fail, so every path of
		// this method returns true.
		return true;
	}

    @Override
	public boolean func_149740_M() {
		// Returns true with no condition. func_149736_g below supplies the value that goes with
		// it.
		return true;
	}

    @Override
    public int func_149736_g(final World par1World, final int par2, final int par3, final int par4, final int par5)
    {
        // The cast needs the tile entity at this position to implement IInventory.
        // Container.func_94526_b then computes the returned int from that inventory's contents.
        return Container.func_94526_b((IInventory)par1World.func_147438_o(par2, par3, par4));
    }
	@Override
	public TileEntity func_149915_a(final World world, final int metadata)
	{
		// Creates a new tile entity on every call. The metadata argument is not used.
		return new TileEntityCupola();
	}

	/**
	 * ejects contained items into the world, and notifies neighbours of an update, as appropriate
	 */
    @Override
	public void func_149749_a(final World world, final int x, final int y, final int z, final Block block, final int metadata)
	{
		// The cast throws ClassCastException if a tile entity of another type sits here. A null
		// passes the cast and is skipped by the check below.
		final TileEntityCupola tileEntity = (TileEntityCupola) world.func_147438_o(x, y, z);

		if (tileEntity != null)
		{
			dropItem(tileEntity, world, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e);
		}

		// The superclass call comes after the drops, so the tile entity's slots are read first.
		super.func_149749_a(world, x, y, z, block, metadata);
	}


	/**
	 * Walks every slot up to func_70302_i_ and spawns each non-null stack as an EntityItem at the
	 * tile's integer coordinates, with no offset. The stacks are not removed from the slots here.
	 */
	private void dropItem(final IInventory iinventory, final World world, final int xCoord, final int yCoord, final int zCoord) {
		for (int slotIndex = 0; slotIndex < iinventory.func_70302_i_(); slotIndex++)
		{
			final ItemStack itemStack = iinventory.func_70301_a(slotIndex);
			if (itemStack != null)
			{
				final EntityItem entityitem = new EntityItem(world, (float) xCoord, (float) yCoord, (float) zCoord, itemStack);
				world.func_72838_d(entityitem);
			}
		}
	}
}
