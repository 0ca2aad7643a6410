package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws a lightning shot as RenderBullet does, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTFLightning extends RenderBullet
{
	public RenderTFLightning()
	{
		// Texture is tf:textures/entity/lightning.png; everything else comes from RenderBullet.
		super("lightning");
	}
}
