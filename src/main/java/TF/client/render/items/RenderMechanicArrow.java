package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws a mechanic arrow as RenderBullet does, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderMechanicArrow extends RenderBullet
{
	public RenderMechanicArrow()
	{
		// Same drawing as RenderBullet; only "mechanicarrow" here sets its texture file.
		super("mechanicarrow");
	}
}
