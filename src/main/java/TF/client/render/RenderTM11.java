package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Draws a single-part OBJ model, as RenderTM07 does: the body faces the head direction and tilts
 * a little while moving. The model must contain a group named "body". The other single-body
 * renderers draw the same way with their own model and texture; RenderTM26A draws more parts.
 */
@SideOnly(Side.CLIENT)
public class RenderTM11 extends Render
{
    private final ResourceLocation tftexture;
    protected final IModelCustom objModel;

    public RenderTM11()
    {
        this("TM11");
    }

    /**
     * For the renderers that draw the same way with tf:textures/model/name.png and name.obj.
     */
    protected RenderTM11(String name)
    {
        this.tftexture = new ResourceLocation("tf:textures/model/" + name + ".png");
        // Loaded once per renderer, from the same folder and name as the texture.
        this.objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/" + name + ".obj"));
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Assumes only living entities are registered here; any other entity throws
        // ClassCastException.
        this.doRender((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Blends from towards to along the shortest arc.
     */
    private float interpolateRotation(float from, float to, float factor)
    {
        float f3;

        // Raises the difference above -180 so the turn takes the short way.
        for (f3 = to - from; f3 < -180.0F; f3 += 360.0F);

        // Lowers it below 180. For example, from 350 to 10 the difference of -340 becomes +20.
        while (f3 >= 180.0F)
        {
            f3 -= 360.0F;
        }

        return from + factor * f3;
    }

    public void doRender(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Binds the texture from func_110775_a before any part is drawn.
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        // Keeps normals unit length so lighting stays right under scaling.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        // Dark tint while dying.
        if (entity.field_70725_aQ > 0)
        {
            GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
        }

        // turn the body slowly towards the head once they drift too far apart
        if (Math.abs(MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z)) > 70.0D)
        {
            // Closes 5 percent of the gap per frame, so 100 degrees off turns by 5.
            entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);
        }

        if (isMoving(entity))
        {
            bob(entity);
            // While moving, the body snaps straight to the head yaw.
            entity.field_70177_z = entity.field_70759_as;
            // slight tilt while moving
            float f4 = 180F - entity.field_70177_z;
            // cos and sin stay within -1 and 1, so each tilt is at most 1 degree.
            GL11.glRotatef((float) Math.cos(f4), 1F, 0F, 0F);
            GL11.glRotatef(-(float) Math.sin(f4), 0F, 0F, 1F);
        }

        renderParts(entity);

        // The state is undone in reverse order of the setup above.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    /**
     * Lifts the model while it moves; the single-body renderers don't.
     */
    protected void bob(EntityLivingBase entity)
    {
    }

    /**
     * Turns the body to the yaw and draws it.
     */
    protected void renderParts(EntityLivingBase entity)
    {
        GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
        this.objModel.renderPart("body");
    }

    protected boolean isMoving(EntityLivingBase entity)
    {
        double dx = entity.field_70165_t - entity.field_70169_q;
        double dz = entity.field_70161_v - entity.field_70166_s;
        // Any horizontal change counts as moving; vertical motion alone does not.
        return dx * dx + dz * dz > 0.0D;
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Every entity of this renderer shares one texture.
        return this.tftexture;
    }
}
