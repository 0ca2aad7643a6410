/*
 * Passes the model and shadow size to RenderMob unchanged, with tsfsky2 as the name that its
 * texture path is built from.
 */
package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws Sky unit 2 with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFSky2 extends RenderMob
{
    public RenderTSFSky2(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2, "tsfsky2");
    }
}
