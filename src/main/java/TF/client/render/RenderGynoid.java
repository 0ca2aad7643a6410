package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws a gynoid with the model it is given. The other gynoids and their armed forms draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderGynoid extends RenderMob
{
    public RenderGynoid(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/gynoid.png. The armed forms use their own subclass and texture.
        super(par1ModelBase, par2, "gynoid");
    }
}
