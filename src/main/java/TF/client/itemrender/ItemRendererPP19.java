package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the PP-19 as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererPP19 extends ItemRendererUZI
{
    public ItemRendererPP19()
    {
        // It uses pp19.obj and pp19.png; other items get pp19custom.png.
        super("pp19", TFCore.pp19);
    }
}
