/*
 * Truck chest screen: a vanilla chest screen over the truck's chest inventory and the player's
 * inventory.
 */
package TF.tile;

import TF.entity.monster.EntityTFInv;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.InventoryPlayer;

@SideOnly(Side.CLIENT)
public class GuiTruckChest extends GuiChest
{
	public GuiTruckChest(InventoryPlayer inventory, EntityTFInv truck)
	{
		super(inventory, truck.chest);
	}
}
