package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the SVD as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererSVD extends ItemRendererUZI
{
    public ItemRendererSVD()
    {
        // It uses svd.obj and svd.png; other items get svdcustom.png.
        super("svd", TFCore.svd);
    }
}
