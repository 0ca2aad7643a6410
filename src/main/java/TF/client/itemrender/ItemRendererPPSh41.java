package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the PPSh-41 as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererPPSh41 extends ItemRendererUZI
{
    public ItemRendererPPSh41()
    {
        // It uses ppsh41.obj and ppsh41.png; other items get ppsh41custom.png.
        super("ppsh41", TFCore.ppsh41);
    }
}
