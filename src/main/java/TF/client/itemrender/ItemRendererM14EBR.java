package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the M14 EBR as ItemRendererUZI does, with its own OBJ model and texture.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererM14EBR extends ItemRendererUZI
{
    public ItemRendererM14EBR()
    {
        // It uses m14ebr.obj and m14ebr.png; other items get m14ebrcustom.png.
        super("m14ebr", TFCore.m14ebr);
    }
}
