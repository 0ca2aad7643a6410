/*
 * Renders EntityTSFtake2 from its own OBJ model and textures, first as a lit textured pass and
 * then as an unlit, full-brightness additive overlay of the same parts with the eye texture.
 * func_76986_a only forwards to doRender; it makes no BossStatus call. doRender moves the entity's
 * field_70177_z toward field_70759_as and chooses a bob and walking animation whenever the
 * horizontal position changed since the previous fields. Animation phases come from
 * field_70173_aa. In this renderer both arms keep their rest pose whether walking or standing.
 */
package TF.client.render;

import TF.entity.monster.EntityTSFtake2;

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
public class RenderTF21B extends Render
{
    private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF21B.png");
    private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF21Beye.png");
    
    /**
     * Loaded once for the class and shared by every instance; the part names used below must exist
     * as groups in this OBJ file.
     */
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(
                            new ResourceLocation("tf:textures/model/TF21B.obj"));
    
    private float scale = 0;
    
    @Override
    public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float par9)
    {
        // The cast requires this renderer to be registered only for EntityTSFtake2, or a
        // ClassCastException is thrown.
        this.doRender((EntityTSFtake2)par1Entity, par2, par4, par6, par8, par9);
    }
    
    /**
     * Adds maxDeg times the wrapped difference to fromDeg; the wrap keeps the difference in [-180,
     * 180). For 10 toward 350 the raw difference 340 becomes -20, and with 0.05 the result is 9.
     */
    private float interpolateRotation(final float fromDeg, final float toDeg, final float maxDeg) {
        float modDeg = toDeg - fromDeg;
        for (; modDeg < -180.0f; modDeg += 360.0F) {}
        for (; modDeg >= 180.0f; modDeg -= 360.0F) {}
        return fromDeg + maxDeg * modDeg;
    }
    
    public void doRender(EntityTSFtake2 entity, double posX, double posY, double posZ, float yaw, float pt) {
        this.func_110777_b(entity);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX, (float) posY, (float) posZ);
        GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // A positive field_70725_aQ tints the parts drawn from here on near-black.
        if (entity.field_70725_aQ > 0)
            GL11.glColor4f(0.1f, 0.1f, 0.1f, 1.0f);
        final float headBodyDiff = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
        // A gap over 70 degrees eases field_70177_z by 5% toward field_70759_as. The entity itself
        // is updated, so repeated frames close the gap step by step.
        if (Math.abs(headBodyDiff) > 70.0)
            entity.field_70177_z = this.interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05f);
        double dx = entity.field_70165_t - entity.field_70169_q;
        double dz = entity.field_70161_v - entity.field_70166_s;
        // Nonzero horizontal motion selects the bob and a snap of field_70177_z to field_70759_as;
        // renderlegs makes the same test to choose the walking pose.
        if ((float)(dx * dx + dz * dz) > 0.0F)
        {
	        float f = (float)entity.field_70173_aa;
	        // The absolute value keeps the bob between 0 and 0.1 above the ground position.
	        float f1 = (float)Math.sin(f / 2.0929291F)*0.1F;
	        if (f1<0)
	        {
	        f1=-f1;	
	        }
	        GL11.glTranslatef(0.0F,  f1,  0.0F);
	        entity.field_70177_z = entity.field_70759_as;
        }
        // The head is drawn ahead of the body rotation, so its yaw comes only from renderhead.
        this.renderhead(entity);
        GL11.glRotatef(180.0F-entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        this.renderlegs(entity);
        objModel.renderPart("body");
        // glowing eye pass: unlit, fullbright, additive blending
        this.func_110776_a(tfeyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        float f2 = OpenGlHelper.lastBrightnessX;
        float f3 = OpenGlHelper.lastBrightnessY;
         OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
         objModel.renderPart("body");
         this.renderlegs(entity);
         // Reverses the body rotation so the head overlay matches the head drawn in the lit pass.
         GL11.glRotatef(-(180.0F-entity.field_70177_z), 0.0F, 1.0F, 0.0F);
         this.renderhead(entity);
         OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, f2, f3);
        // Resets the blend function and re-enables lighting before the outer matrix is popped.
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }
    
    /**
     * Rotates the head about a pivot 3.84 high: first the yaw from field_70759_as, then the pitch
     * field_70125_A about X.
     */
    private void renderhead(EntityTSFtake2 entity)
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
     * The swing values follow one shared sine phase. For example, where the sine is -1, f3 is -40,
     * f7 is -0.55, f9 is 0.15 after the sign flip, and f10 is -50.
     */
    private void renderlegs(EntityTSFtake2 entity)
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
      	// When standing, both arms are drawn at rest. The thighs with their lower legs tilt -10
      	// and +10 degrees about Z around a pivot 2.92 high.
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
     * Fbuffer0 lifts both legs and Fbuffer2 pushes them to opposite Z sides. Fbuffer1 bends them
     * about X in opposite directions around a 30-degree base angle, pivoting 2.0 high.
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
     * Only the thighs swing, by plus and minus (Fbuffer0 + Fbuffer1) about an axis whose X
     * component is Fbuffer2. Both arms are drawn without any rotation.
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
    
    protected void scaleModel(EntityTSFtake2 entitytank, float par2)
    {
    	GL11.glScalef(1.0F, 1.0F, 1.0F);
    }
    
    protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float par2)
    {
        this.scaleModel((EntityTSFtake2)par1EntityLivingBase, par2);
    }
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // One fixed texture serves every EntityTSFtake2.
        return tftexture;
    }
}
