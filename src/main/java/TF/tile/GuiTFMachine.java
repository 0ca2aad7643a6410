package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.inventory.Container;

/**
 * The ars furnace's screen for the machines on its slot layout, each with its own container and
 * background.
 */
@SideOnly(Side.CLIENT)
public class GuiTFMachine extends GuiTF {
    private TileEntityArsFurnace tileEntity;

    protected GuiTFMachine(Container container, TileEntityArsFurnace tileEntity, String texture) {
        super(container, tileEntity.func_145825_b(), texture);
        this.tileEntity = tileEntity;
    }

    protected void drawBars(int x, int y) {
        // While nothing burns, neither gauge is drawn.
        if (this.tileEntity.isBurning()) {
            // These machines have one fuel slot, so a single flame is drawn over x + 56.
            drawFlames(x, y, this.tileEntity.getBurnTimeRemainingScaled(13));
            drawArrow(x, y, this.tileEntity.getCookProgressScaled(24));
        }
    }
}
