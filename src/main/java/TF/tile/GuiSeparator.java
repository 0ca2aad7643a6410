/*
 * Separator screen: GuiTFMachine's single flame and arrow over the separator background and
 * container.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class GuiSeparator extends GuiTFMachine {
    public GuiSeparator(EntityPlayer inventory, TileEntitySeparator tileEntity) {
        super(new ContainerSeparator(inventory, tileEntity), tileEntity, "separator");
    }
}
