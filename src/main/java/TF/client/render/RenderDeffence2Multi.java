package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;

/**
 * Draws this defence unit as RenderDeffence does, with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderDeffence2Multi extends RenderDeffence
{
    public RenderDeffence2Multi(ModelBiped par1ModelBiped, float par2)
    {
        // Loads tf:textures/mob/defence2multi.png. Only this name differs from RenderDeffence.
        super(par1ModelBiped, par2, "defence2multi");
    }
}
