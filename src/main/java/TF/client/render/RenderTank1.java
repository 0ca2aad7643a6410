package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws a tank with the model it is given. The other tanks draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderTank1 extends RenderMob
{
    public RenderTank1(ModelBase par1ModelBase, float par2)
    {
        // Only this name differs between the tank renderers; RenderTank2 passes "tank2" instead.
        super(par1ModelBase, par2, "tank1");
    }
}
