/*
 * Cupola screen: the coke oven's arrow, read from the cupola tile's cook time, over the cupola's
 * container and background.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class GuiCupola extends GuiCokeOven {
    public GuiCupola(EntityPlayer inventory, TileEntityCupola tileEntity) {
        super(new ContainerCupola(inventory, tileEntity), tileEntity, "cupola");
    }
}
