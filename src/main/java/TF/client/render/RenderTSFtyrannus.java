package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the tyrannus with the model it is given.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFtyrannus extends RenderMob
{
    public RenderTSFtyrannus(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/tsftyrannus.png. The name must match that file's stem.
        super(par1ModelBase, par2, "tsftyrannus");
    }
}
