package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the final tyrannus with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFtyrannusEnd extends RenderMob
{
    public RenderTSFtyrannusEnd(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/tsftyrannusend.png. The name must match that file's stem.
        super(par1ModelBase, par2, "tsftyrannusend");
    }
}
