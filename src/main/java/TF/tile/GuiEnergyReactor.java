/*
 * Client screen for the energy reactor: three fuel flames and an arrow showing the stored charge.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

@SideOnly(Side.CLIENT)
public class GuiEnergyReactor extends GuiTF {
    private TileEntityEnergyReactor tileEntity;

    public GuiEnergyReactor(EntityPlayer inventory, TileEntityEnergyReactor tileEntity) {
        super(new ContainerEnergyReactor(inventory, tileEntity), tileEntity.func_145825_b(), "energyreactor");
        this.tileEntity = tileEntity;
    }

    /**
     * Example: cookTime2 50 and cookTime1 0 give 1,000,000, and 1,000,000 * 24 / 2,000,000 = 12
     * arrow columns.
     */
    protected void drawBars(int x, int y) {
        drawFlames(x, y, tileEntity.getBurnTimeRemainingScaled(13), tileEntity.getBurnTimeRemainingScaled2(13), tileEntity.getBurnTimeRemainingScaled3(13));
        // The stored charge out of its 2,000,000 cap, toward the output.
        drawArrow(x, y, (tileEntity.cookTime2 * 20000 + tileEntity.cookTime1) * 24 / 2000000);
    }
}
