/*
 * Turns a name into one texture location when the renderer is built, then hands that same location
 * back for each entity drawn. The model and shadow size go straight to RenderLiving.
 */
package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a mob with the model it is given and its own texture, tf:textures/mob/name.png.
 */
@SideOnly(Side.CLIENT)
public class RenderMob extends RenderLiving
{
    private final ResourceLocation texture;

    public RenderMob(ModelBase par1ModelBase, float par2, String name)
    {
        super(par1ModelBase, par2);
        // Built once per renderer, so every entity this instance draws gets the same texture,
        // whatever its state.
        this.texture = new ResourceLocation("tf:textures/mob/" + name + ".png");
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        return this.texture;
    }
}
