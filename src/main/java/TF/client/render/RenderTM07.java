/*
 * Draws an EntityTM07 as one OBJ part, "body", in a single textured pass. When the horizontal
 * position changed since the previous position fields, the body yaw snaps to the head yaw and a
 * small tilt about X and Z is added. A still entity keeps the eased body yaw. All transforms sit
 * inside one push/pop pair.
 */
package TF.client.render;

import TF.entity.monster.EntityTM07;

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
public class RenderTM07 extends Render {
   
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TM07.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TM07.obj"));
	
    private float scale;
    


    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
    	
        this.doRender((EntityTM07)entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Brings the gap into [-180, 180) before scaling it by factor. With from 0, to 200 and factor
     * 0.05, 200 becomes -160, so the result is -8.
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

    public void doRender(EntityTM07 entity, double x, double y, double z, float yaw, float partialTicks)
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
        
        // Easing toward the head yaw applies only when the two yaws are more than 70 degrees
        // apart.
        float f9 = MathHelper.func_76142_g(entity.field_70759_as- entity.field_70177_z);
        
        double heoth=Math.abs(f9);
        
        // turn the body slowly towards the head once they drift too far apart
        if(heoth > 70.0D)
        {
	        entity.field_70177_z = interpolateRotation(entity.field_70177_z,entity.field_70759_as, 0.05F);
        }
        
        
        double changeX = entity.field_70165_t-entity.field_70169_q;
        double changeZ = entity.field_70161_v-entity.field_70166_s;   
        // Any nonzero squared horizontal step counts as moving.
        float moved = (float)(changeX*changeX+changeZ*changeZ);
        
        
        if(moved > 0.0F) {
        	
        	
        	
            entity.field_70177_z = entity.field_70759_as;
            
            // slight tilt while moving
            float f4 = (180F - entity.field_70177_z);
            // Math.cos and Math.sin keep both values in [-1, 1], so the tilts about X and Z are at
            // most one degree each and shift as field_70177_z changes.
            float hugecosF4 = (float)Math.cos(f4);
            float hugesinF4 = -(float)Math.sin(f4);
            
            GL11.glRotatef(hugecosF4, 1F, 0F, 0F);
            GL11.glRotatef(hugesinF4, 0F, 0F, 1F);
         }
        
        
        
        // The tilt rotations come before this yaw, so they act in the frame that is not yet turned
        // to face the body yaw.
        GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
        objModel.renderPart("body");
		    
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
  
	    GL11.glPopMatrix();
        
    }

    protected void scaleModel(EntityTM07 entityliving, float f)
    {
        float size = 1F;
        GL11.glScalef(size, size, size);
    }

    protected void preRenderCallback(EntityLivingBase entitylivingbase, float f)
    {
        scaleModel((EntityTM07)entitylivingbase, f);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return tftexture;
    }
}
