/*
 * Client screen for the bio generator. It binds a ContainerBioGenerator to the tile, takes its
 * title key from the tile's name, and draws three fuel flames and a progress arrow over the
 * biogenerator background.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class GuiBioGenerator extends GuiTF {
    private TileEntityBioGenerator tileEntity;

    public GuiBioGenerator(EntityPlayer inventory, TileEntityBioGenerator tileEntity) {
        super(new ContainerBioGenerator(inventory, tileEntity), tileEntity.func_145825_b(), "biogenerator");
        this.tileEntity = tileEntity;
    }

    protected void drawBars(int x, int y) {
        // Each flame is at most 13 pixels tall. The three are drawn 18 apart, left to right,
        // ending over the slot at x + 56.
        drawFlames(x, y, tileEntity.getBurnTimeRemainingScaled(13), tileEntity.getBurnTimeRemainingScaled2(13), tileEntity.getBurnTimeRemainingScaled3(13));
        // The stored cook time, toward the output.
        drawArrow(x, y, tileEntity.getCookProgressScaled(24));
    }
}
