package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the gravity cannon held as its icon given depth, as the beam rifles are.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererGravityCannon extends ItemRendererBeamrifle {
}
