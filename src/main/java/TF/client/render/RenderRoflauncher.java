/*
 * Renders the Roflauncher entity through the living-entity renderer, using a ModelRoflauncher
 * passed to func_77042_a, the launcher texture and a unit scale. For render pass 0 it adds an eye
 * layer with the eye texture, additive GL_ONE, GL_ONE blending and colour doubled. Every other
 * pass is skipped.
 */
package TF.client.render;

import TF.client.model.ModelRoflauncher;
import TF.entity.monster.EntityRoflauncher;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderRoflauncher extends RenderLiving
{
    private static final ResourceLocation launcher = new ResourceLocation("tf:textures/mob/roflauncher.png");
	
    private static final ResourceLocation mechaeye = new ResourceLocation("tf:textures/mob/roflaunchereye.png");
    
    public RenderRoflauncher(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
        this.func_77042_a(new ModelRoflauncher());
    }

    protected ResourceLocation getCowTextures(EntityRoflauncher par1EntityCow)
    {
        return launcher;
    }

    protected void scaleModel(EntityRoflauncher par1EntityCow, float par2)
    {
        GL11.glScalef(1.0f, 1.0f, 1.0f);
    }
    
    protected int shouldRenderPass(EntityRoflauncher robot, int i, float f)
    {
    	// Returns -1 for any pass other than 0, and 1 after setting up the eye layer for pass 0.
    	if(i != 0){
    		return -1;
    	}else{
            this.func_110776_a(mechaeye);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
    		
            // Depth writes are off while func_82150_aj() is true and on otherwise.
            if(robot.func_82150_aj()){
            	 GL11.glDepthMask(false);
            }else{
            	 GL11.glDepthMask(true);
            }
            
            // Full-bright lightmap coordinates for the glowing eye pass
            char c0 = 61680;
            // 61680 % 65536 is 61680 and 61680 / 65536 is 0, so the lightmap gets coordinates
            // (61680, 0).
            int j = c0 % 65536;
            int k = c0 / 65536;
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float)j / 1.0F, (float)k / 1.0F);
            // Colour components of 2.0 brighten the eye texture before it is added to the frame.
            GL11.glColor4f(2.0F, 2.0F, 2.0F, 1.0F);
            return 1;
    	}
    }

    @Override
    protected int func_77032_a(EntityLivingBase par1EntityLivingBase, int par2, float par3)
    {
        // Casts unconditionally; any other living entity here throws ClassCastException.
        return this.shouldRenderPass((EntityRoflauncher)par1EntityLivingBase, par2, par3);
    }

    @Override
    protected void func_77041_b(EntityLivingBase par1EntityLivingBase, float par2)
    {
        this.scaleModel((EntityRoflauncher)par1EntityLivingBase, par2);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        return this.getCowTextures((EntityRoflauncher)par1Entity);
    }
}
