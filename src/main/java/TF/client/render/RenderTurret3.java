/*
 * Renders with RenderMob's drawing, passing the model and float through unchanged and naming the
 * texture "turret3".
 */
package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws turret 3 with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTurret3 extends RenderMob
{
    public RenderTurret3(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2, "turret3");
    }
}
