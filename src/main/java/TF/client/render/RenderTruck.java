package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the truck as RenderTM11 does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTruck extends RenderTM11
{
    public RenderTruck()
    {
        // Only the name reaches RenderTM11; nothing else about the truck is set here.
        super("truck");
    }
}
