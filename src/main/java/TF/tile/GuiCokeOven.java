/*
 * Client screen for the coke oven. It shows only a progress arrow, because the oven burns no fuel.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

@SideOnly(Side.CLIENT)
public class GuiCokeOven extends GuiTF {
    private TileEntityCokeOven tileEntity;

    public GuiCokeOven(EntityPlayer inventory, TileEntityCokeOven tileEntity) {
        this(new ContainerCokeOven(inventory, tileEntity), tileEntity, "cokeoven");
    }

    /**
     * GuiCupola uses this constructor to pass its own container and background while keeping the
     * same arrow.
     */
    protected GuiCokeOven(Container container, TileEntityCokeOven tileEntity, String texture) {
        super(container, tileEntity.func_145825_b(), texture);
        this.tileEntity = tileEntity;
    }

    protected void drawBars(int x, int y) {
        // Example: a cookTime of 100 gives 100 * 24 / 200 = 12 of the arrow's 24 columns.
        drawArrow(x, y, this.tileEntity.getCookProgressScaled(24));
    }
}
