package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class GuiRigidoBox extends GuiFlamBox {
    public GuiRigidoBox(EntityPlayer inventory, TileEntityRigidoBox tileEntity) {
        super(inventory, tileEntity);
        background = new ResourceLocation("tf:textures/gui/container/rigidobox.png");
    }
}
