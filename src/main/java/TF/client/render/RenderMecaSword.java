package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws a meca with the model it is given. The other mecas draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderMecaSword extends RenderMob
{
    public RenderMecaSword(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/mecasword.png. The other mecas pass only a different name.
        super(par1ModelBase, par2, "mecasword");
    }
}
