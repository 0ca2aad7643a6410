package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the second tank with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTank2 extends RenderMob
{
    public RenderTank2(ModelBase par1ModelBase, float par2)
    {
        // Same call as RenderTank1 apart from the name, which is "tank2" here.
        super(par1ModelBase, par2, "tank2");
    }
}
