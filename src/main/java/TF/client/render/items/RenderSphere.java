package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws the sphere as RenderGrenade does, one block across, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderSphere extends RenderGrenade
{
	public RenderSphere()
	{
		// Four times the grenade's 0.25 size, with its own texture file.
		super("sphere", 1.0F);
	}
}
