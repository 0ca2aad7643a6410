/*
 * The ars furnace's slots, synced values and furnace-recipe shift-click, unchanged, for this
 * furnace.
 */
package TF.tile;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerRigidoFurnace extends ContainerArsFurnace {
	public ContainerRigidoFurnace(EntityPlayer par1InventoryPlayer, TileEntityRigidoFurnace par2) {
		super(par1InventoryPlayer, par2);
	}
}
