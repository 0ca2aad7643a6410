package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws a napalm tracer as RenderBullet does, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTracer extends RenderBullet
{
	public RenderTracer()
	{
		// Texture is tf:textures/entity/tracer.png; shape, scale and lighting come from
		// RenderBullet.
		super("tracer");
	}
}
