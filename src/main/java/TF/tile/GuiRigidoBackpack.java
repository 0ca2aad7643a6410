/*
 * Rigido backpack screen: a vanilla chest screen showing the inventory that
 * ContainerRigidoBackpack.load builds from the held stack.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.InventoryPlayer;

@SideOnly(Side.CLIENT)
public class GuiRigidoBackpack extends GuiChest
{
	public GuiRigidoBackpack(InventoryPlayer inventory)
	{
		super(inventory, ContainerRigidoBackpack.load(inventory.func_70448_g()));
	}
}
