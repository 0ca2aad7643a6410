/*
 * Draws an EntityTSFzun from an OBJ model in two passes: a lit pass with the body texture, then a
 * glow pass with the eye texture at full brightness and additive blending. doRender sets up one
 * pushed matrix, makes the model bob, eases the body yaw toward the head yaw, and picks a pose
 * from whether the horizontal position changed since the previous position fields: body2 alone
 * while moving, or body, wing and limbs while still. The helper methods wrap their parts in
 * push/pop pairs, so they only add to the matrix doRender sets up.
 */
package TF.client.render;

import TF.entity.monster.EntityTSFzun;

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
public class RenderTFneith extends Render {
   
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TFneith.png");
	private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TFneitheye.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TFneith.obj"));
	
    private float scale;
    


    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
    	
        this.doRender((EntityTSFzun)entity, x, y, z, yaw, partialTicks);
    }

    /**
     * The loops bring to - from into [-180, 180) so the turn takes the short way before factor
     * scales it. Example: from 350 and to 10 give -340, which wraps to 20, so factor 0.05 returns
     * 351 rather than 333.
     */
    private float interpolateRotation(float from, float to, float factor)
    {
        float f3;

        for (f3 = to - from; f3 < -180.0F; f3 += 360.0F)
        {
            ;
        }

        while (f3 >= 180.0F)
        {
            f3 -= 360.0F;
        }

        return from + factor * f3;
    }

    public void doRender(EntityTSFzun entity, double x, double y, double z, float yaw, float partialTicks)
    {
    	
    	func_110777_b(entity);
        
     	GL11.glPushMatrix();
     	GL11.glTranslatef((float)x, (float)y, (float)z);
     	GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
    	GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        

        if (entity.field_70725_aQ > 0)
        {
            GL11.glColor4f(0.1F,0.1F,0.1F, 1.0F);
        }
        
        
        // The body yaw field_70177_z is only pulled toward the head yaw field_70759_as once the
        // absolute value exceeds 70. Each frame then closes 5% of the gap, so a 100 degree gap
        // becomes 95.
        float f9 = MathHelper.func_76142_g(entity.field_70759_as- entity.field_70177_z);
        
        double heoth=Math.abs(f9);
        
        // turn the body slowly towards the head once they drift too far apart
        if(heoth > 70.0D)
        {
	        entity.field_70177_z = interpolateRotation(entity.field_70177_z,entity.field_70759_as, 0.05F);
        }
        
        
        
        
        float ticksExisted = entity.field_70173_aa;
        // hovering bob
        float f3 = (float)Math.sin((double)(ticksExisted / (float)(Math.PI * 5D))) * 0.2F;
        
        // f3 runs from -0.2 to 0.2 over 10π² (about 99) ticks, so with the extra 0.2 the model
        // floats 0 to 0.4 above its position; at tick 0 it sits at 0.2.
        GL11.glTranslatef(0.0F, f3 + 0.2F, 0.0F);
        
        double changeX = entity.field_70165_t-entity.field_70169_q;
        double changeZ = entity.field_70161_v-entity.field_70166_s;
        // This is the squared horizontal step between the current and previous position fields.
        // Any nonzero value selects the moving pose, and the glow pass repeats the same test so
        // both passes draw the same parts.
        float moved = (float)(changeX*changeX+changeZ*changeZ);
        if(moved > 0.0F) {
            entity.field_70177_z = entity.field_70759_as;
            renderhead(entity);
            // The head is drawn before this rotation, so renderhead yaws from the unrotated frame
            // and the head follows field_70759_as alone.
            GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
            objModel.renderPart("body2");
        }else{
            renderhead(entity);
            GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
            renderlegs(entity);
            objModel.renderPart("body");
            objModel.renderPart("wing");
       }
        
        // second pass: glowing eye texture, full brightness, additive blending
        this.func_110776_a(tfeyes);
        
        

        
        // Turning lighting off and setting the lightmap to 0xf0, 0xf0 draws the eyes at full
        // brightness whatever the light around them. The old lightmap values are saved so they can
        // be put back afterwards.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
	    float lastBrightnessX = OpenGlHelper.lastBrightnessX;
	    float lastBrightnessY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 0xf0, 0xf0);
	    // GL_SRC_ALPHA with GL_ONE gives additive blending for the glow.
	    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE); 

	    
        // The body rotation from the first pass is still on the matrix, so the body parts are
        // drawn first. The rotation is undone before the head, so the head is drawn in the same
        // frame the first pass used.
        if(moved > 0.0F) {
            objModel.renderPart("body2");
            GL11.glRotatef(-(180F - entity.field_70177_z), 0F, 1F, 0F);
            renderhead(entity);
        }
        else
        {
            objModel.renderPart("body");
            objModel.renderPart("wing");
            renderlegs(entity);
            GL11.glRotatef(-(180F - entity.field_70177_z), 0F, 1F, 0F);
            renderhead(entity);
         }
        
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastBrightnessX, lastBrightnessY);

        OpenGlHelper.func_148821_a(770, 771, 1, 0); 
        GL11.glEnable(GL11.GL_LIGHTING);
	    
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        
	    GL11.glPopMatrix();
        
    }
    /**
     * Pivots the head 4.1 units up: translate to the pivot, yaw by 180F - field_70759_as, pitch by
     * field_70125_A, then translate back.
     */
    private void renderhead(EntityTSFzun entity)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef(0F, 4.1F, 0F);
        GL11.glRotatef(180F - entity.field_70759_as, 0F, 1F, 0F);
        GL11.glRotatef(entity.field_70125_A, 1F, 0F, 0F);
        GL11.glTranslatef(0F, -4.1F, 0F);
        objModel.renderPart("head");
        GL11.glPopMatrix();
    }
    /**
     * All four values share the phase sin(ticks / 2.0929291), a cycle of about 13.15 ticks. Thighs
     * swing up to 40 degrees and legs up to 50, with a 0.55 forward shift and a 0.15 lift that is
     * made absolute so the legs only rise. The still stance tilts each thigh and leg 7 degrees
     * about Z around a pivot 2.92 up.
     */
    private void renderlegs(EntityTSFzun entity) {
        float ticksExisted = entity.field_70173_aa;
        float swing = (float)(Math.sin(ticksExisted/2.0929291F)) * 40F;
        float zswing = (float)(Math.sin(ticksExisted/2.0929291F)) * 0.55F;
        float yswing = (float)(Math.sin(ticksExisted/2.0929291F)) * 0.15F;
        if(yswing<0.0F) yswing=-yswing;
        float angleswing =  (float)(Math.sin(ticksExisted/2.0929291F)) * 50F;

        double changeX = entity.field_70165_t-entity.field_70169_q;
        double changeZ = entity.field_70161_v-entity.field_70166_s;
        float moved = (float)(changeX*changeX+changeZ*changeZ);
        if(moved>0.0F)
        {
            renderobj(0.0F, swing, 1.0F);
            renderleg(yswing, angleswing, zswing);
        }else{
            GL11.glPushMatrix();
            objModel.renderPart("rightarm");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            objModel.renderPart("leftarm");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslatef(0F, 2.92F, 0F);
            GL11.glRotatef(-7F, 0F, 0F, 1F);
            GL11.glTranslatef(0F, -2.92F, 0F);
            objModel.renderPart("rightthighs");
            objModel.renderPart("rightleg");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslatef(0F, 2.92F, 0F);
            GL11.glRotatef(7F, 0F, 0F, 1F);
            GL11.glTranslatef(0F, -2.92F, 0F);
            objModel.renderPart("leftthighs");
            objModel.renderPart("leftleg");
            GL11.glPopMatrix();
        }
    }
    /**
     * Legs shift by opposite z, both rise by y, and they turn about X around a pivot 2.0 up by 30
     * - rot and 30 + rot. With rot 50 the right leg sits at -20 degrees and the left at 80.
     */
    private void renderleg(float y, float rot, float z){
        GL11.glPushMatrix();
        GL11.glTranslatef(0F, 0F, z);
        GL11.glTranslatef(0F, y, 0F);
        GL11.glTranslatef(0F, 2.0F, 0F);
        GL11.glRotatef(-rot + 30F, 1F, 0F, 0F);
        GL11.glTranslatef(0F, -2.0F, 0F);
        objModel.renderPart("rightleg");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(0F, 0F, -z);
        GL11.glTranslatef(0F, y, 0F);
        GL11.glTranslatef(0F, 2.0F, 0F);
        GL11.glRotatef(rot + 30F, 1F, 0F, 0F);
        GL11.glTranslatef(0F, -2.0F, 0F);
        objModel.renderPart("leftleg");
        GL11.glPopMatrix();
    }

    /**
     * The thighs turn by +(leg + swing) and -(leg + swing) around a pivot 2.92 up, so one goes
     * forward as the other goes back. The arms draw unrotated.
     */
    private void renderobj(float leg, float swing, float axisX){
        GL11.glPushMatrix();
        GL11.glTranslatef(0F, 2.92F, 0F);
        GL11.glRotatef(leg + swing, axisX, 0F, 0F);
        GL11.glTranslatef(0F, -2.92F, 0F);
        objModel.renderPart("leftthighs");
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        objModel.renderPart("rightarm");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(0F, 2.92F, 0F);
        GL11.glRotatef(-(leg + swing), axisX, 0F, 0F);
        GL11.glTranslatef(0F, -2.92F, 0F);
        objModel.renderPart("rightthighs");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        objModel.renderPart("leftarm");
        GL11.glPopMatrix();
    }

    protected void scaleModel(EntityTSFzun entityliving, float f)
    {
        float size = 1F;
        GL11.glScalef(size, size, size);
    }

    protected void preRenderCallback(EntityLivingBase entitylivingbase, float f)
    {
        scaleModel((EntityTSFzun)entitylivingbase, f);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return tftexture;
    }
}
