/*
 * Draws the TM26C entity from one OBJ model in two passes. The first is a normal textured pass.
 * The second redraws the body, legs and head with the eye texture at full brightness and additive
 * blending. doRender places the model, eases or snaps the stored yaw field_70177_z toward
 * field_70759_as, and adds a bob while walking. It then calls renderhead and renderlegs, which
 * choose a pose from whether the entity moved horizontally since its previous position and from
 * the sine of field_70173_aa. The helpers push and pop their own matrices on top of the transform
 * doRender has already set up.
 */
package TF.client.render;

import TF.entity.monster.EntityTM26C;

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
public class RenderTM26C extends Render
{
    private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TM26C.png");
    private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TM26Ceye.png");
    /**
     * Loaded once when the class initialises and shared by every instance; every part drawn in
     * this class comes from this model by name.
     */
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TM26C.obj"));
    private float scale;

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The cast throws ClassCastException if any other entity type is passed in.
        this.doRender((EntityTM26C) entity, x, y, z, yaw, partialTicks);
    }
    /**
     * Wraps end minus start into [-180, 180) and returns start plus that fraction of the shortest
     * turn; for start 170 and end -170, the delta -340 becomes 20, so fraction 0.05 gives 171.
     */
    private float interpolateRotation(float start, float end, float fraction)
    {
        float delta;

        for (delta = end - start; delta < -180.0F; delta += 360.0F);

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
        }

        return start + fraction * delta;
    }
    public void doRender(EntityTM26C entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // A positive field_70725_aQ tints the whole model dark grey for the rest of this draw.
        if (entity.field_70725_aQ > 0){
            GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);}

        // Only a gap of more than 70 degrees between head and body yaw moves the body, by 5
        // percent of the wrapped gap per frame; a 90 degree gap closes by 4.5 degrees.
        float angleDiff = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
        double absAngleDiff = Math.abs(angleDiff);
        if (absAngleDiff > 70.0)
            entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);

        double dx = entity.field_70165_t - entity.field_70169_q;
        double dz = entity.field_70161_v - entity.field_70166_s;
        // Only horizontal movement since the previous position counts, and any nonzero amount
        // selects the walking pose here and in renderlegs.
        float distanceSq = (float)(dx * dx + dz * dz);
        if (distanceSq > 0){                   //moving
            float time=entity.field_70173_aa;
            // Taking the absolute value keeps the bob between 0 and 0.1 upward, so the model
            // bounces twice per sine period.
            float bob=(float) Math.sin(time / 2.0929291F) * 0.1F;
            if (bob<0){bob=-bob;}
            GL11.glTranslatef(0.0F, bob, 0.0F);
            // While moving, the body yaw snaps to the head yaw and overrides the easing above.
            entity.field_70177_z = entity.field_70759_as;
            float angle = 180.0F - entity.field_70177_z;
            GL11.glRotatef((float) Math.cos(angle), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-(float) Math.sin(angle), 0.0F, 0.0F, 1.0F);
        }
// The head is drawn before the body rotation because renderhead applies its own yaw from
// field_70759_as.
renderhead(entity);
        GL11.glRotatef(180.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        renderlegs(entity);
        objModel.renderPart("body");
//render eye

        this.func_110776_a(tfeyes);
        GL11.glDisable(GL11.GL_LIGHTING);

        GL11.glEnable(GL11.GL_BLEND);
        float lastx = OpenGlHelper.lastBrightnessX;
        float lasty = OpenGlHelper.lastBrightnessY;
        // Forcing the lightmap to 240, 240 and blending additively makes the eye texture glow
        // whatever the world light. The previous brightness is saved first so it can be restored.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // The body rotation is still on the stack, so body and legs overlay the first pass
        // exactly. It is undone before renderhead so the head gets the same transform as in the
        // first pass.
        objModel.renderPart("body");renderlegs(entity);GL11.glRotatef(-(180.0F - entity.field_70177_z), 0.0F, 1.0F, 0.0F);renderhead(entity);

        // Restores the saved lightmap coordinates, resets the blend function and re-enables
        // lighting before popping the matrix.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
    private void renderhead(EntityTM26C entity){
        GL11.glPushMatrix();
        // Rotations pivot about a point 3.84 up: translate there, turn by the head yaw and by
        // field_70125_A about X, then translate back.
        GL11.glTranslatef(0.0F,3.84F, 0.0F);
        GL11.glRotatef(180.0F-entity.field_70759_as , 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70125_A , 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F,-3.84F, 0.0F);
        objModel.renderPart("head");
        GL11.glPopMatrix();
    }
    private void renderlegs(EntityTM26C entity){
        float time = entity.field_70173_aa;
        // All limb values share one phase. At sine 1 the arms swing 40 degrees, the legs shift
        // 0.55 and rise 0.15, and renderleg turns them to -20 and 80 degrees.
        float swing= (float) Math.sin(time / 2.0929291F) * 40.0F;
        float depth= (float) Math.sin(time / 2.0929291F) * 0.55F;
        float lift= (float) Math.sin(time / 2.0929291F) * 0.15F;
        if (lift<0){lift=-lift;}
        float legAngle= (float) Math.sin (time/ 2.0929291F) * 50.0F;
        double dx = entity.field_70165_t - entity.field_70169_q;
        double dz = entity.field_70161_v - entity.field_70166_s;
        float distanceSq = (float)(dx * dx + dz * dz);

        if (distanceSq > 0){                   //moving
            renderobj(0,swing,1);
            renderleg(lift,legAngle,depth);
        }
        else{                 //standing still
            GL11.glPushMatrix();
            objModel.renderPart("rightarm");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            objModel.renderPart("leftarm");
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F,1.68F, 0.0F);
            GL11.glRotatef(-10, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(0.0F,-1.68F, 0.0F);
            objModel.renderPart("rightthighs");
            objModel.renderPart("rightleg");
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F,1.68F, 0.0F);
            GL11.glRotatef(10, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(0.0F,-1.68F, 0.0F);
            objModel.renderPart("leftthighs");
            objModel.renderPart("leftleg");
            GL11.glPopMatrix();
        }
    }
    /**
     * The two legs move in opposite directions along Z by depth, and rotate about the 1.68 pivot
     * by 30 minus angle and 30 plus angle respectively.
     */
    private void renderleg(float lift,float angle,float depth){
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F,0, depth);
        GL11.glTranslatef(0.0F,lift, 0.0F);
        GL11.glTranslatef(0.0F,1.68F, 0.0F);
        GL11.glRotatef(-angle +30, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F,-1.68F, 0.0F);
        objModel.renderPart("rightleg");
        objModel.renderPart("rightthighs");
        GL11.glPopMatrix();
//left leg
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F,0, -depth);
        GL11.glTranslatef(0.0F,lift, 0.0F);
        GL11.glTranslatef(0.0F,1.68F, 0.0F);
        GL11.glRotatef(angle+30, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F,-1.68F, 0.0F);
        objModel.renderPart("leftleg");
        objModel.renderPart("leftthighs");
        GL11.glPopMatrix();

    }
    /**
     * Each arm turns about the shoulder pivot at 2.35 by baseAngle plus swing, the left in the
     * opposite sense. axis is the X component of the rotation axis; the walking path passes 0 and
     * 1.
     */
    private void renderobj(float baseAngle,float swing,float axis){
        //right        arm
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F,2.35F, 0.0F);
        GL11.glRotatef(baseAngle+swing, axis, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F,-2.35F, 0.0F);
        objModel.renderPart("rightarm");
        GL11.glPopMatrix();
        GL11.glPushMatrix();

//left arm
        GL11.glTranslatef(0.0F,2.35F, 0.0F);
        GL11.glRotatef(-(baseAngle+swing), axis, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F,-2.35F, 0.0F);
        objModel.renderPart("leftarm");
        GL11.glPopMatrix();
    }

    protected void scaleModel(EntityTM26C entity, float partialTicks)
    {
        // Scales by 1 on every axis, so the model keeps its authored size.
        GL11.glScalef(1.0F, 1.0F, 1.0F);
    }

    protected void preRenderCallback(EntityLivingBase entity, float partialTicks)
    {
        // The cast throws ClassCastException for any other entity type.
        this.scaleModel((EntityTM26C)entity, partialTicks);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        return this.tftexture;
    }
}
