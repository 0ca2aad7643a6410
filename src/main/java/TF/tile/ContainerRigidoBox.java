/*
 * The rigido box uses the flam box's 104-slot grid unchanged.
 */
package TF.tile;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerRigidoBox extends ContainerFlamBox {
	public ContainerRigidoBox(EntityPlayer player, TileEntityRigidoBox tile) {
		super(player, tile);
	}
}
