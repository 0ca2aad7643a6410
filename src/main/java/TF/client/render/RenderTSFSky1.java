package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws a Sky unit with the coloured model it is given. The other two Sky units draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFSky1 extends RenderMob
{
    public RenderTSFSky1(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/tsfsky1.png. The coloured geometry comes from the given model.
        super(par1ModelBase, par2, "tsfsky1");
    }
}
