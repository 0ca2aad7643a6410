package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the zui with the model it is given.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFzui extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("tf:textures/mob/tsfzui.png");

    public RenderTSFzui(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        return texture;
    }
}
