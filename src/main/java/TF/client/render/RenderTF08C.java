/*
 * Renders an EntityTSF3 by posing the named groups of a single OBJ model (head, body, arms,
 * thighs, legs), each inside its own push, transform and pop block. doRender positions and flips
 * the model, moves the entity's field_70177_z toward field_70759_as, and draws all parts in two
 * passes: a lit pass with the texture bound by func_110777_b, then an unlit pass with the eye
 * texture added on top at fixed brightness. The head turns around a pivot 3.84 units up. The limbs
 * swing on a sine of the tick count whenever the entity has moved horizontally, and hold a fixed
 * splayed pose otherwise.
 */
package TF.client.render;

import TF.entity.monster.EntityTSF3;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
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
public class RenderTF08C
        extends Render {
    /**
     * The first pass uses tftexture through func_110775_a; tfeyes is bound only for the eye pass.
     */
    private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF08C.png");
    private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF08Ceye.png");
    /**
     * Loaded at class initialization and shared by all instances; renderPart picks groups from it
     * by name.
     */
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TF08C.obj"));
    private float scale;

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((EntityTSF3) entity, x, y, z, yaw, partialTicks);
    }

    /**
     * The difference is brought into [-180, 180) before scaling so rotation takes the shorter arc:
     * from -170 to 170 the raw delta 340 becomes -20, and factor 0.05 gives -171.
     */
    private float interpolateRotation(float from, float to, float factor) {
        float delta = to - from;
        while (delta < -180.0F) {
            delta += 360.0F;
        }
        while (delta >= 180.0F) {
            delta -= 360.0F;
        }
        return from + factor * delta;
    }


    public void doRender(EntityTSF3 entity, double x, double y, double z, float yaw, float partialTicks) {
        func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);

        GL11.glRotatef(180F, 0F, 1F, 0F);

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);

        if (entity.field_70725_aQ > 0) {
            GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
        }

        // The body follows the head only past a 70 degree gap, and then by 5% of the gap per
        // render call, so a 100 degree gap shrinks by 5 degrees; the result is written back into
        // the entity.
        float f4 = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);

        double a3 = Math.abs(f4);
        if (a3 > 70) {
            float f = 0.05F;
            entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, f);
        }
        // Horizontal distance squared since the previous position; vertical motion is ignored, and
        // any nonzero amount selects the moving branch.
        double d0 = entity.field_70165_t - entity.field_70169_q;
        double d1 = entity.field_70161_v - entity.field_70166_s;
        float f1 = (float) (d0 * d0 + d1 * d1);

        if (f1 > 0F) {
            float f22 = entity.field_70173_aa;
            // Taking the absolute value keeps the bob between 0 and 0.1 units, so the model only
            // rises and never sinks below its position.
            float f33 = (float) Math.sin(f22 / 2.0929291F) * 0.10F;
            if (f33 < 0F) {
                f33 = -f33;
            }
            GL11.glTranslatef(0.0f, f33, 0.0f);

            // Moving overrides the gradual easing: body yaw becomes exactly the head yaw.
            entity.field_70177_z = entity.field_70759_as;

        }
        // Called before the body yaw rotation, since renderhead applies its own absolute yaw;
        // calling it afterwards would add both turns together.
        this.renderhead(entity);

        GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
        this.renderlegs(entity);
        objModel.renderPart("body");
        // Second pass: eye texture drawn full-bright with additive blending
        func_110776_a(tfeyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        float lastX = OpenGlHelper.lastBrightnessX;
        float lastY = OpenGlHelper.lastBrightnessY;
        int ii = 240;
        int jj = 240;
        // Lightmap coordinates are saved before 240 is set for both, so they can be restored after
        // the eye pass.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, ii, jj);
        // Source alpha with GL_ONE adds the eye texture's colour onto what the first pass drew
        // rather than covering it.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        objModel.renderPart("body");
        // Legs and body are drawn under the body yaw, which is then reversed so the head receives
        // the same transform as in the first pass.
        this.renderlegs(entity);
        GL11.glRotatef(-(180F - entity.field_70177_z), 0F, 1F, 0F);
        this.renderhead(entity);
        // Puts back the saved brightness and resets blend, lighting and normal rescaling before
        // popping the matrix pushed at the start.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
    private void renderhead(EntityTSF3 entity)
    {
        GL11.glPushMatrix();
        // The translate, rotate, translate-back sequence pivots the head 3.84 units above the
        // origin, yawing by 180 - field_70759_as and pitching about X by field_70125_A.
        GL11.glTranslatef(0, 3.84f, 0);
        GL11.glRotatef(180F - entity.field_70759_as, 0F, 1F, 0F);
        GL11.glRotatef(entity.field_70125_A, 1F, 0F, 0F);
        GL11.glTranslatef(0, -3.84f, 0);
        objModel.renderPart("head");
        GL11.glPopMatrix();
    }

    private void renderlegs(EntityTSF3 entity)
    {
        float f22 = entity.field_70173_aa;
        float angle = 50F;
        // One sine drives every limb: with sin = 0.5, bottoangle is 25, robodi 0.25 and torohodi
        // 0.125; with sin = -0.5, bottoangle and robodi turn negative but torohodi stays 0.125
        // after being made non-negative.
        float sin = (float) Math.sin(f22 / 2.0929291F);
        float robodi = sin * 0.5F;
        float torohodi = sin * 0.25F;
        if (torohodi < 0F) {
            torohodi = -torohodi;
        }
        float bottoangle = sin * angle;
        // Repeats the motion test from doRender so the lit and eye passes draw the same pose.
        double d0 = entity.field_70165_t - entity.field_70169_q;
        double d1 = entity.field_70161_v - entity.field_70166_s;
        float f1 = (float) (d0 * d0 + d1 * d1);
        if (f1 > 0f) {
            renderobj(0F, bottoangle, 1F);
            renderleg(torohodi, bottoangle, robodi);
        } else {
            GL11.glPushMatrix();
            objModel.renderPart("rightarm");
            objModel.renderPart("leftarm");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // In the still pose each side's thigh and lower leg tilt 10 degrees about Z in
            // opposite directions around the pivot 3.65 - 0.69 = 2.96, the same height renderobj
            // uses.
            GL11.glTranslatef(0, 3.65f - 0.69f, 0);
            GL11.glRotatef(-10F , 0, 0, 1);
            GL11.glTranslatef(0, -(3.65f - 0.69f), 0);
            objModel.renderPart("rightthighs");
            objModel.renderPart("rightleg");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslatef(0, 3.65f - 0.69f, 0);
            GL11.glRotatef(10F, 0, 0, 1);
            GL11.glTranslatef(0, -(3.65f - 0.69f), 0);
            objModel.renderPart("leftthighs");
            objModel.renderPart("leftleg");
            GL11.glPopMatrix();
        }
    }

    /**
     * Each lower leg rotates about a pivot 2.25 up from a 30 degree base, right by -(torohodi +
     * bottoangle) and left by +(torohodi + bottoangle); at sin = 0.5 that is 3.875 and 56.125
     * degrees, followed by a Z shift of plus or minus robodi and a lift of torohodi.
     */
    private void renderleg(float torohodi, float bottoangle, float robodi)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 2.25f, 0);
        GL11.glRotatef(-(torohodi + bottoangle) + 30F, 1F, 0F, 0F);
        GL11.glTranslatef(0, -2.25f, 0);
        GL11.glTranslatef(0, 0, robodi);
        GL11.glTranslatef(0, torohodi, 0);
        objModel.renderPart("rightleg");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 2.25f, 0);
        GL11.glRotatef((torohodi + bottoangle) + 30F, 1F, 0F, 0F);
        GL11.glTranslatef(0, -2.25f, 0);
        GL11.glTranslatef(0, 0, -robodi);
        GL11.glTranslatef(0, torohodi, 0);
        objModel.renderPart("leftleg");
        GL11.glPopMatrix();
    }
    /**
     * Left and right thighs rotate by opposite angles (rero + bonx) about a pivot 2.96 up, with
     * bony as the X component of the axis; the caller passes rero 0 and bony 1. Arms get no
     * transform.
     */
    private void renderobj(float rero, float bonx, float bony)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 2.96f, 0);
        GL11.glRotatef((rero + bonx), bony, 0, 0);
        GL11.glTranslatef(0, -2.96f, 0);
        objModel.renderPart("leftthighs");
        GL11.glPopMatrix();
        //arm(in)
        GL11.glPushMatrix();
        objModel.renderPart("leftarm");
        objModel.renderPart("rightarm");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 2.96f, 0);
        GL11.glRotatef(-(rero + bonx), bony, 0, 0);
        GL11.glTranslatef(0, -2.96f, 0);
        objModel.renderPart("rightthighs");
        GL11.glPopMatrix();
    }

    protected void scaleModel(EntityTSF3 entity, float partialTicks) {
        // A scale of 1 on every axis has no effect on the matrix.
        GL11.glScalef(1F, 1F, 1F);
    }


    protected void preRenderCallback(EntityLivingBase entity, float partialTicks) {
        // Any entity that is not an EntityTSF3 makes this cast throw ClassCastException.
        this.scaleModel((EntityTSF3) entity, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return tftexture;
    }
}
