package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the floating unit with the model it is given.
 */
@SideOnly(Side.CLIENT)
public class RenderTSFfloat extends RenderLiving
{
    private static final ResourceLocation texture = new ResourceLocation("tf:textures/mob/tsffloat.png");

    public RenderTSFfloat(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        return texture;
    }
}
