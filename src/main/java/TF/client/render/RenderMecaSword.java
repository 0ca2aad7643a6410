package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a meca with the model it is given. The other mecas draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderMecaSword extends RenderLiving
{
    private final ResourceLocation texture;

    public RenderMecaSword(ModelBase par1ModelBase, float par2)
    {
        this(par1ModelBase, par2, "mecasword");
    }

    /**
     * For the renderers that draw the same way with their own texture, tf:textures/mob/name.png.
     */
    protected RenderMecaSword(ModelBase par1ModelBase, float par2, String name)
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
