/*
 * The cupola's screen, with the coke oven's input and output slots and cook-time sync.
 */
package TF.tile;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerCupola extends ContainerCokeOven {
	public ContainerCupola(EntityPlayer par1InventoryPlayer, TileEntityCupola par2) {
		super(par1InventoryPlayer, par2);
	}
}
