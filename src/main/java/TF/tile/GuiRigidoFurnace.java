/*
 * Rigido furnace screen: GuiTFMachine's flame and arrow, shown while burning, over the rigido
 * furnace background.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class GuiRigidoFurnace extends GuiTFMachine {
    public GuiRigidoFurnace(EntityPlayer inventory, TileEntityRigidoFurnace tileEntity) {
        super(new ContainerRigidoFurnace(inventory, tileEntity), tileEntity, "rigidofurnace");
    }
}
