package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the WA2000 as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererWA2000 extends ItemRendererUZI
{
    public ItemRendererWA2000()
    {
        // It uses wa2000.obj and wa2000.png; other items get wa2000custom.png.
        super("wa2000", TFCore.wa2000);
    }
}
