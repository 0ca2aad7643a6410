/*
 * Rigido box screen: the flam box's 250 by 256 layout and labels, with the rigido box's container
 * and background.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class GuiRigidoBox extends GuiFlamBox {
    public GuiRigidoBox(EntityPlayer inventory, TileEntityRigidoBox tileEntity) {
        super(new ContainerRigidoBox(inventory, tileEntity), tileEntity, "rigidobox");
    }
}
