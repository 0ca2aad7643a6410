/*
 * Draws an EntityTM05 from one OBJ part, "body", with its texture. The model floats on a sine bob
 * of field_70173_aa and is always turned to the head yaw field_70759_as, inside one pushed and
 * popped matrix.
 */
package TF.client.render;

import TF.entity.monster.EntityTM05;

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
public class RenderTM05 extends Render {
   
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TM05.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TM05.obj"));
	
    private float scale;
    


    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
    	
        this.doRender((EntityTM05)entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Wraps to - from into [-180, 180) and returns from plus factor times that gap. For instance,
     * from -170 and to 170 give 340, which wraps to -20, so 0.05 yields -171.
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

    public void doRender(EntityTM05 entity, double x, double y, double z, float yaw, float partialTicks)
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
        
        
        // Only a gap wider than 70 degrees between field_70759_as and field_70177_z triggers the
        // 5% easing step.
        float f9 = MathHelper.func_76142_g(entity.field_70759_as- entity.field_70177_z);
        
        double heoth=Math.abs(f9);
        
        // turn the body slowly towards the head once they drift too far apart
        if(heoth > 70.0D)
        {
	        entity.field_70177_z = interpolateRotation(entity.field_70177_z,entity.field_70759_as, 0.05F);
        }
        
        
        double changeX = entity.field_70165_t-entity.field_70169_q;
        double changeZ = entity.field_70161_v-entity.field_70166_s;   
        float ticksExisted = entity.field_70173_aa;
        // hovering bob
        float f3 = (float)Math.sin((double)(ticksExisted / (float)(Math.PI * 5D))) * 0.2F;
        
        // f3 + 0.2 keeps the model between 0 and 0.4 above its position.
        GL11.glTranslatef(0.0F, f3 + 0.2F, 0.0F);
       	
            // Setting field_70177_z to the head yaw here fixes which way the body is drawn this
            // frame.
            entity.field_70177_z = entity.field_70759_as;
            GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
            objModel.renderPart("body");
		    
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
  
	    GL11.glPopMatrix();
        
    }

    /**
     * Size 1 leaves the model unscaled; f is unused.
     */
    protected void scaleModel(EntityTM05 entityliving, float f)
    {
        float size = 1F;
        GL11.glScalef(size, size, size);
    }

    protected void preRenderCallback(EntityLivingBase entitylivingbase, float f)
    {
        scaleModel((EntityTM05)entitylivingbase, f);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return tftexture;
    }
}
