package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the launcher spider with the model it is given.
 */
@SideOnly(Side.CLIENT)
public class RenderLauncherSpider extends RenderMob
{
    public RenderLauncherSpider(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/launcherspider.png, all lowercase. The name must match that file's
        // stem.
        super(par1ModelBase, par2, "launcherspider");
    }
}
