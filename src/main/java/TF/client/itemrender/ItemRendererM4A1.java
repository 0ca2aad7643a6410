package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the M4A1 as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererM4A1 extends ItemRendererUZI
{
    public ItemRendererM4A1()
    {
        // It uses m4a1.obj and m4a1.png; other items get m4a1custom.png.
        super("m4a1", TFCore.m4a1);
    }
}
