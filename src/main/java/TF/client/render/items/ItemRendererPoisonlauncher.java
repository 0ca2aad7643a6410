package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the poison launcher held as its icon given depth, as the beam rifles are.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererPoisonlauncher extends ItemRendererBeamrifle {
}
