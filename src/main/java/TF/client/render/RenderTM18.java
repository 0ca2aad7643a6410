package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the TM18 as RenderTM11 does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTM18 extends RenderTM11
{
    public RenderTM18()
    {
        // Loads TM18.obj and TM18.png from tf:textures/model.
        super("TM18");
    }
}
