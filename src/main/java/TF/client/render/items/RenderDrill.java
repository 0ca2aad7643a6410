package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws a fired drill as RenderBullet does, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderDrill extends RenderBullet
{
	public RenderDrill()
	{
		// Only the texture name differs from RenderBullet; geometry and size are shared.
		super("drill");
	}
}
