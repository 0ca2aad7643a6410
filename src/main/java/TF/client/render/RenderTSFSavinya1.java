package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws Savinya with the model it is given.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFSavinya1 extends RenderMob
{
    public RenderTSFSavinya1(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/savinya.png. The name must match that file's stem.
        super(par1ModelBase, par2, "savinya");
    }
}
