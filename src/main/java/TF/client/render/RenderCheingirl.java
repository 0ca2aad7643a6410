package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the chain girl with the model it is given.
 */
@SideOnly(Side.CLIENT)
public class RenderCheingirl extends RenderMob
{
    public RenderCheingirl(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/cheingirl.png. The name must match that file's stem.
        super(par1ModelBase, par2, "cheingirl");
    }
}
