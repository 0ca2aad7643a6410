/*
 * Repair screen: GuiTFMachine's flame and arrow, drawn while burning, over the repair background.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class GuiRepair extends GuiTFMachine {
    public GuiRepair(EntityPlayer inventory, TileEntityRepair tileEntity) {
        super(new ContainerRepair(inventory, tileEntity), tileEntity, "repair");
    }
}
