/*
 * Draws the TM45A entity from one OBJ model with a single texture. doRender places the model and
 * eases or snaps the stored yaw field_70177_z toward field_70759_as, as the TM26C renderer does.
 * It adds a slower bob while the entity moves horizontally, then turns by the body yaw. Finally it
 * draws the spinning blade part and the static body in that rotated frame.
 */
package TF.client.render;

import TF.entity.monster.EntityTM45A;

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

@SideOnly(Side.CLIENT)
public class RenderTM45A extends Render
{
    private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TM45A.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TM45A.obj"));
    private float scale;

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The cast throws ClassCastException if any other entity type is passed in.
        this.doRender((EntityTM45A) entity, x, y, z, yaw, partialTicks);
    }
    private float interpolateRotation(float start, float end, float fraction)
    {
        float delta;

        // Wraps the gap into [-180, 180) so the step follows the shorter turn; start 170 and end
        // -170 give a delta of 20.
        for (delta = end - start; delta < -180.0F; delta += 360.0F);

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
        }

        return start + fraction * delta;
    }
    public void doRender(EntityTM45A entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        if (entity.field_70725_aQ > 0){
            GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);}

        float angleDiff = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
        double absAngleDiff = Math.abs(angleDiff);
        // Body yaw moves, by 5 percent of the wrapped gap per frame, only when head and body yaw
        // differ by more than 70 degrees.
        if (absAngleDiff > 70.0)
            entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);

        double dx = entity.field_70165_t - entity.field_70169_q;
        double dz = entity.field_70161_v - entity.field_70166_s;
        float distanceSq = (float)(dx * dx + dz * dz);
        if (distanceSq > 0){                   //moving
            float time=entity.field_70173_aa;
            // The larger divisor gives a slower bob than the TM26C renderer; the absolute value
            // keeps it between 0 and 0.1.
            float bob=(float) Math.sin(time / 3.0354068F) * 0.1F;
            if (bob<0){bob=-bob;}
            GL11.glTranslatef(0.0F, bob, 0.0F);
            // While moving, the body yaw snaps to the head yaw.
            entity.field_70177_z = entity.field_70759_as;
            float angle = 180.0F - entity.field_70177_z;
            GL11.glRotatef((float) Math.cos(angle), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-(float) Math.sin(angle), 0.0F, 0.0F, 1.0F);
        }
        // There is no separate head pass, so the blade and body both follow the body yaw.
        GL11.glRotatef(180.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
       renderlegs(entity);
        objModel.renderPart("body");
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    // spins the blade part around the vertical axis
    private void renderlegs(EntityTM45A entity){
        float time = entity.field_70173_aa;

    GL11.glPushMatrix();
    // The angle grows with field_70173_aa without wrapping, at 25 degrees per unit; at 10 it is
    // -250 degrees, which matches 110.
    GL11.glRotatef(-(time * 25.0F), 0.0F, 1.0F, 0.0F);
    objModel.renderPart("blade");
    GL11.glPopMatrix();

    }
    protected void scaleModel(EntityTM45A entity, float partialTicks)
    {
        // Scales by 1, leaving the model size unchanged.
        GL11.glScalef(1.0F, 1.0F, 1.0F);
    }

    protected void preRenderCallback(EntityLivingBase entity, float partialTicks)
    {
        this.scaleModel((EntityTM45A)entity, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.tftexture;
    }
}
