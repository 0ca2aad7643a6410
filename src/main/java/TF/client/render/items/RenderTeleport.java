package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the teleport marker as RenderGrenade does, one block across, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTeleport extends RenderGrenade
{
	public RenderTeleport()
	{
		// Same one block size as RenderSphere; only the texture file differs.
		super("teleport", 1.0F);
	}
}
