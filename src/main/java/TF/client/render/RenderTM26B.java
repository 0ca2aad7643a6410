package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the TM26B as RenderTM26A does, with its own OBJ model and textures.
 */
@SideOnly(Side.CLIENT)
public class RenderTM26B extends RenderTM26A
{
    public RenderTM26B()
    {
        // Loads TM26B.obj, TM26B.png and TM26Beye.png from tf:textures/model.
        super("TM26B");
    }
}
