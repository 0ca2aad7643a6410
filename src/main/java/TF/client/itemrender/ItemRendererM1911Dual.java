package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the dual M1911 as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererM1911Dual extends ItemRendererUZI
{
    public ItemRendererM1911Dual()
    {
        // It uses m1911dual.obj and m1911dual.png; other items get m1911dualcustom.png.
        super("m1911dual", TFCore.m1911dual);
    }
}
