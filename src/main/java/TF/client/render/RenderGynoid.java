package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a gynoid with the model it is given. The other gynoids and their armed forms draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderGynoid extends RenderLiving
{
    private final ResourceLocation texture;

    public RenderGynoid(ModelBase par1ModelBase, float par2)
    {
        this(par1ModelBase, par2, "gynoid");
    }

    /**
     * For the renderers that draw the same way with their own texture, tf:textures/mob/name.png.
     */
    protected RenderGynoid(ModelBase par1ModelBase, float par2, String name)
    {
        super(par1ModelBase, par2);
        this.texture = new ResourceLocation("tf:textures/mob/" + name + ".png");
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        return this.texture;
    }
}
