package TF.client.render.items;

import TF.client.model.items.ModelLaserblade1;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the cyber blade on the laser blade model with its own texture, held as
 * ItemRendererLaserblade1 holds the cyber stick.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererLaserblade2 extends ItemRendererRailgun2 {
	public ItemRendererLaserblade2() {
		// Reuses ModelLaserblade1 with its own texture; scale 0.45 and offset (1.0, 0.3, -0.45)
		// come before the rotations.
		super(new ModelLaserblade1(), "laserblade2", 0.45F, 1.0F, 0.3F, -0.45F);
	}
}
