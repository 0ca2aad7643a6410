package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the dual UZI as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererUZIDual extends ItemRendererUZI
{
    public ItemRendererUZIDual()
    {
        // It uses uzidual.obj and uzidual.png; other items get uzidualcustom.png.
        super("uzidual", TFCore.uzidual);
    }
}
