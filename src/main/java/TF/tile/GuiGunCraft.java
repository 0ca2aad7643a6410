/*
 * Gun crafting screen for the block at x, y, z. It has no tile entity, so its title is a fixed
 * key.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class GuiGunCraft extends GuiTF
{
	public GuiGunCraft(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		super(new ContainerGunCraft(inventory, world, x, y, z), "tile.guncraft.name", "guncraft");
		// Moves the title right of GuiTF's default x of 8.
		this.titleX = 28;
	}
}
