package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the floating unit with the model it is given.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFfloat extends RenderMob
{
    public RenderTSFfloat(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/tsffloat.png. The name must match that file's stem.
        super(par1ModelBase, par2, "tsffloat");
    }
}
