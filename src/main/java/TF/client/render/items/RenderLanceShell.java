package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Draws a lance shell as RenderBullet does, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderLanceShell extends RenderBullet
{
	public RenderLanceShell()
	{
		// Same drawing as RenderBullet; only "lanceshell" here sets its texture file.
		super("lanceshell");
	}
}
