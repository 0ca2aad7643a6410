/*
 * A metal crafting block whose right-click opens the gun crafting screen, using the screen id held
 * by TFCore.instance.
 */
package TF.blocks;

import TF.TFCore;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The gun crafting table: right-clicking it opens the gun craft screen (CommonProxy, by id).
 */
public class BlockGunCraft extends Block
{
	public BlockGunCraft()
	{
		super(Material.field_151573_f);
		this.func_149663_c("guncraft");
		this.func_149711_c(2.5F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float dx, float dy, float dz)
	{
		// The screen is opened only when the world is not remote, so FML can sync it to the
		// client.
		if (!world.field_72995_K)
		{
			player.openGui(TFCore.instance, TFCore.instance.guiGun, world, x, y, z);
		}
		// Returning true on both sides marks the click as handled.
		return true;
	}
}
