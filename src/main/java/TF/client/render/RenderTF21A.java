/*
 * Draws EntityTSFtake1 as a multi-part OBJ model in two passes: a lit pass with the main texture,
 * then an unlit, full-brightness additive pass of the same parts with the eye texture.
 * func_76986_a hands off to doRender and then registers the entity with BossStatus. doRender
 * places the model, keeps the entity's field_70177_z in step with field_70759_as, and calls
 * renderhead and renderlegs. renderlegs picks between a walking animation (renderobj plus
 * renderleg) and a fixed standing pose. Walking means a nonzero horizontal change between the
 * current and previous position fields, and every animation phase comes from the tick counter
 * field_70173_aa.
 */
package TF.client.render;

import TF.entity.monster.EntityTSFtake1;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderTF21A extends Render
{
    private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF21A.png");
    private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF21Aeye.png");
    
    /**
     * Shared by all instances of this renderer; every draw below picks a group of this model by
     * name, so those names must match the groups in the OBJ file.
     */
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(
                            new ResourceLocation("tf:textures/model/TF21A.obj"));
    
    private float scale = 0;
    
    @Override
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        // The cast means this renderer may only be registered for EntityTSFtake1; any other entity
        // throws ClassCastException here.
        this.doRender((EntityTSFtake1)par1Entity, par2, par4, par6, par8, par9);
        
        // Runs after drawing, and the entity must also implement IBossDisplayData or this cast
        // fails.
        BossStatus.func_82824_a((IBossDisplayData)par1Entity, true);
    }
    
    /**
     * Moves fromDeg by the fraction maxDeg of the shortest signed turn toward toDeg; the loops
     * bring the difference into [-180, 180). Example: from 350 to 10 the difference -340 becomes
     * 20, and with 0.05 the result is 351. The result is not wrapped, so from 0.5 toward 340 it
     * returns -0.5.
     */
    private float interpolateRotation(final float fromDeg, final float toDeg, final float maxDeg) {
        float modDeg = toDeg - fromDeg;
        for (; modDeg < -180.0f; modDeg += 360.0F) {}
        for (; modDeg >= 180.0f; modDeg -= 360.0F) {}
        return fromDeg + maxDeg * modDeg;
    }
    
    public void doRender(EntityTSFtake1 entity, double posX, double posY, double posZ, float yaw, float pt) {
        // Binds the entity's main texture before any part of the lit pass is drawn.
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX, (float) posY, (float) posZ);
        GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // While field_70725_aQ is positive, the colour set here tints everything drawn afterwards
        // near-black.
        if (entity.field_70725_aQ > 0)
            GL11.glColor4f(0.1f, 0.1f, 0.1f, 1.0f);
        // Once field_70759_as and field_70177_z are more than 70 degrees apart, field_70177_z is
        // eased 5% of the gap toward field_70759_as. The value is written into the entity, so the
        // change carries over to the next frame.
        final float headBodyDiff = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
        if (Math.abs(headBodyDiff) > 70.0)
            entity.field_70177_z = this.interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05f);
        double dx = entity.field_70165_t - entity.field_70169_q;
        double dz = entity.field_70161_v - entity.field_70166_s;
        // Any horizontal movement since the previous position fields counts as walking. renderlegs
        // repeats the same test on the same fields, so the bob here and the walking pose there
        // agree within a frame.
        if ((float)(dx * dx + dz * dz) > 0.0F)
        {
	        float f = (float)entity.field_70173_aa;
	        // The bob is |sin(tick / 2.0929291)| × 0.1, so it stays between 0 and 0.1 and peaks
	        // twice per sine period; at tick 0 it is 0.
	        float f1 = (float)Math.sin(f / 2.0929291F)*0.1F;
	        if (f1<0)
	        {
	        f1=-f1;	
	        }
	        GL11.glTranslatef(0.0F,  f1,  0.0F);
	        // While moving, field_70177_z snaps to field_70759_as, overriding the easing above.
	        entity.field_70177_z = entity.field_70759_as;
        }
        // The head is drawn before the body rotation below, so only the fixed half turn and
        // renderhead's own field_70759_as rotation apply to it.
        this.renderhead(entity);
        GL11.glRotatef(180.0F-entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        this.renderlegs(entity);
        objModel.renderPart("body");
        // glowing eye pass: unlit, fullbright, additive blending
        this.func_110776_a(tfeyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        // The lightmap coordinates are saved before being forced to 240/240 so they can be
        // restored after the overlay. With lighting off and the SRC_ALPHA, ONE blend, the eye
        // texture is added full-bright over the lit pass.
        float f2 = OpenGlHelper.lastBrightnessX;
        float f3 = OpenGlHelper.lastBrightnessY;
         OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
         // The parts are drawn again with the same transforms as the lit pass, so the overlay
         // lines up exactly.
         objModel.renderPart("body");
         this.renderlegs(entity);
         // Undoes the body rotation so the head gets the transform it had in the lit pass, where
         // it was drawn before that rotation.
         GL11.glRotatef(-(180.0F-entity.field_70177_z), 0.0F, 1.0F, 0.0F);
         this.renderhead(entity);
         // Restores the saved lightmap, then resets blending and lighting before popping the
         // matrix pushed at the start.
         OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, f2, f3);
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
    
    /**
     * Translating up, rotating and translating back makes the head turn about a pivot 3.84 high
     * instead of at the feet. It yaws by 180 minus field_70759_as, then tilts about X by
     * field_70125_A. The push and pop keep these rotations off later parts.
     */
    private void renderhead(EntityTSFtake1 entity)
    {
    	GL11.glPushMatrix();
    	GL11.glTranslatef(0.0F, 3.84F,  0.0F);
    	GL11.glRotatef(180-entity.field_70759_as, 0.0F, 1.0F, 0.0F);
    	GL11.glRotatef(entity.field_70125_A, 1.0F, 0.0F, 0.0F);
    	GL11.glTranslatef(0.0F, -3.84F,  0.0F);
    	objModel.renderPart("head");
    	GL11.glPopMatrix();
    }
    
    /**
     * All four values share the phase sin(tick / 2.0929291). f3 lies in [-40, 40] degrees, f7 in
     * [-0.55, 0.55], f9 in [0, 0.15] and f10 in [-50, 50] degrees; where the sine is 1 they are
     * 40, 0.55, 0.15 and 50.
     */
    private void renderlegs(EntityTSFtake1 entity)
    {
        float f2 = (float)entity.field_70173_aa;
        float f3 = (float)Math.sin(f2 / 2.0929291F)*40.0F;
       float f7 = (float)Math.sin(f2 / 2.0929291F)*0.55F;
       float f9 = (float)Math.sin(f2 / 2.0929291F)*0.15F;
       if (f9<0)
       {
       	f9=-f9;
       }
      	float f10 = (float)Math.sin(f2 / 2.0929291F)*50.0F;
      	double dx = entity.field_70165_t - entity.field_70169_q;
      	double dz = entity.field_70161_v - entity.field_70166_s;
      	// When still, a fixed pose is drawn instead. The right arm stays at rest, and the left arm
      	// is raised 40 degrees about X at a pivot 3.72 high. Each thigh and its lower leg tilt -10
      	// or +10 degrees about Z at 2.92.
      	if ((float)(dx * dx + dz * dz) > 0.0F)
      	{
      		this.renderobj(0.0F, f3,  1.0F);
      		this.renderleg(f9, f10, f7);
      	}
      	else
      	{
      		//rightarm
      		GL11.glPushMatrix();
      		objModel.renderPart("rightarm");
      		GL11.glPopMatrix();
      		//leftarm
      		GL11.glPushMatrix();
      		GL11.glTranslatef(0.0F, 3.72F,  0.0F);
      		GL11.glRotatef(40.0F, 1.0F, 0.0F, 0.0F);
      		GL11.glTranslatef(0.0F, -3.72F,  0.0F);
      		objModel.renderPart("leftarm");
      		GL11.glPopMatrix();
      		//rightthigh
      		GL11.glPushMatrix();
      		GL11.glTranslatef(0.0F, 2.92F,  0.0F);
      		GL11.glRotatef(-10.0F, 0.0F, 0.0F, 1.0F);
      		GL11.glTranslatef(0.0F, -2.92F,  0.0F);
      		objModel.renderPart("rightthighs");
      		objModel.renderPart("rightleg");
      		GL11.glPopMatrix();
      		//leftthigh
      		GL11.glPushMatrix();
      		GL11.glTranslatef(0.0F, 2.92F,  0.0F);
      		GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
      		GL11.glTranslatef(0.0F, -2.92F,  0.0F);
      		objModel.renderPart("leftthighs");
      		objModel.renderPart("leftleg");
      		GL11.glPopMatrix();
      	}
    }
    
    /**
     * Draws the two lower legs as mirror images. Each leg moves along Z by plus or minus Fbuffer2
     * and up by Fbuffer0, then turns about X at a pivot 2.0 high by 30 degrees minus or plus
     * Fbuffer1. With (0.15, 50, 0.55) the right leg sits at z 0.55 turned -20 degrees and the left
     * leg at z -0.55 turned 80 degrees.
     */
    private void renderleg(float Fbuffer0, float Fbuffer1, float Fbuffer2)
    {
    	//rightleg
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, +Fbuffer2);
		GL11.glTranslatef(0.0F, Fbuffer0,  0.0F);
		GL11.glTranslatef(0.0F, 2.0F,  0.0F);
		GL11.glRotatef(-Fbuffer1+30.0F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -2.0F,  0.0F);
		objModel.renderPart("rightleg");
		GL11.glPopMatrix();
		//leftleg
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, -Fbuffer2);
		GL11.glTranslatef(0.0F, Fbuffer0,  0.0F);
		GL11.glTranslatef(0.0F, 2.0F,  0.0F);
		GL11.glRotatef(+Fbuffer1+30.0F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -2.0F,  0.0F);
		objModel.renderPart("leftleg");
		GL11.glPopMatrix();
    }
    
    /**
     * Fbuffer2 is the X component of the rotation axis, so with the 1.0 passed in every rotation
     * is about X. The left thigh and right arm swing by Fbuffer0 + Fbuffer1 and the right thigh by
     * its negative, so the thighs move opposite ways; the left arm is drawn unmoved.
     */
    private void renderobj(float Fbuffer0, float Fbuffer1, float Fbuffer2)
    {
    	//leftthighs
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 2.92F,  0.0F);
		GL11.glRotatef(Fbuffer0+Fbuffer1, Fbuffer2, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -2.92F,  0.0F);
		objModel.renderPart("leftthighs");
		GL11.glPopMatrix();
		//rightarm
    	GL11.glPushMatrix();
    	GL11.glTranslatef(0.0F, 3.72F,  0.0F);
		GL11.glRotatef(Fbuffer0+Fbuffer1, Fbuffer2, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -3.72F,  0.0F);
		objModel.renderPart("rightarm");
		GL11.glPopMatrix();
		//rightthigh
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 2.92F,  0.0F);
		GL11.glRotatef(-(Fbuffer0+Fbuffer1), Fbuffer2, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -2.92F,  0.0F);
		objModel.renderPart("rightthighs");
		GL11.glPopMatrix();
		//leftarm
		GL11.glPushMatrix();
		objModel.renderPart("leftarm");
		GL11.glPopMatrix();
    }
    
    protected void scaleModel(EntityTSFtake1 entitytank, float par2)
    {
    	GL11.glScalef(1.0F, 1.0F, 1.0F);
    }
    
    protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float par2)
    {
        this.scaleModel((EntityTSFtake1)par1EntityLivingBase, par2);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The same texture is returned for every entity, whatever its state.
        return tftexture;
    }
}
