package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the gynoid variant 4 with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderGynoid4 extends RenderMob
{
    public RenderGynoid4(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/gynoid4.png. The name must match that file's stem.
        super(par1ModelBase, par2, "gynoid4");
    }
}
