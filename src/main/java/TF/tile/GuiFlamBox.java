/*
 * Client screen for the flam box. It uses a larger 250 by 256 background and its own label
 * positions, and GuiRigidoBox reuses both.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.StatCollector;

@SideOnly(Side.CLIENT)
public class GuiFlamBox extends GuiTF {
    public GuiFlamBox(EntityPlayer inventory, TileEntityFlamBox tileEntity) {
        this(new ContainerFlamBox(inventory, tileEntity), tileEntity, "flambox");
    }

    protected GuiFlamBox(Container container, TileEntityFlamBox tileEntity, String texture) {
        super(container, tileEntity.func_145825_b(), texture);
        // 13 slot columns wide; the box rows, then the player inventory from 174.
        field_146999_f = 250;
        field_147000_g = 256;
    }

    /**
     * This overrides GuiTF's labels. The title stays at x 8 and ignores titleX, and the inventory
     * label moves to 44, 163 instead of 8, 162.
     */
    protected void func_146979_b(int xMouse, int yMouse) {
        field_146289_q.func_78276_b(StatCollector.func_74838_a(title), 8, 6, 4210752);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 44, 163, 4210752);
    }
}
