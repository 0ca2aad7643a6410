package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the black lance held as its icon stretched into a slab, as the naginata is.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererBlacklance extends ItemRendererNaginata {
}
