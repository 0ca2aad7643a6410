package TF.client.itemrender;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the Mosin-Nagant as ItemRendererUZI does, with its own OBJ model, and its custom form
 * with mosinnagantcustom.png.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererMosinnagant extends ItemRendererUZI
{
    public ItemRendererMosinnagant()
    {
        // It uses mosinnagant.obj and mosinnagant.png; other items get mosinnagantcustom.png.
        super("mosinnagant", TFCore.mosinnagant);
    }
}
