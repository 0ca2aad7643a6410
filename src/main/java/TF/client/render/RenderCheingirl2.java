package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the second chain girl on the same model with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderCheingirl2 extends RenderMob
{
    public RenderCheingirl2(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/cheingirl2.png. Only this string differs from RenderCheingirl.
        super(par1ModelBase, par2, "cheingirl2");
    }
}
