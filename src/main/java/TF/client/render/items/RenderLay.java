/*
 * Draws a laser-beam entity as four additive textured quads fanned around the beam axis. Their
 * length grows with the length of the render position vector plus texsize. func_76986_a casts the
 * entity and calls renderBullet. renderBullet binds the texture through the entity lookup, sets
 * length, orientation and color strip, draws, and then restores lighting, blending and depth
 * writes. colorid is fixed per renderer instance.
 */
package TF.client.render.items;

import TF.entity.EntityLay;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderLay extends Render
{
	private final byte colorid;
	private static final ResourceLocation tex = new ResourceLocation("tf:textures/entity/laser.png");
	float normalZ = 0.15625F;
	public RenderLay(byte set) {
		colorid = set;
	}
	public void renderBullet(EntityLay entity, double px, double py, double pz, float n, float partialTick) {
		
		func_110777_b(entity);
		Tessellator tessellator = Tessellator.field_78398_a;
        byte colour = colorid;
        float depth = entity.texalpha;
        	
		float lay_length = 0F;
		// Beam length is the length of (px, py, pz) plus texsize, scaled by 0.666. For (3, 0, 4)
		// with texsize 1, 5 + 1 = 6 and Llong ≈ 4.0.
		float distance = MathHelper.func_76133_a(px * px + py * py + pz * pz);

		lay_length = distance + entity.texsize;

		double Llong = lay_length * 0.666;
        
        GL11.glDepthMask(false);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)px, (float)py, (float)pz);
        // Yaw and pitch are each interpolated between the previous and current entity angle by
        // partialTick, so the beam turns smoothly between ticks.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTick - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTick, 0.0F, 0.0F, 1.0F);
        float f5 = 0.0F;
        float f6 = 1.0F;
        // Texture v spans colour*8/24 to (colour*8+8)/24, a third of the height; colorid 1 gives
        // 8/24 to 16/24. Only values 0 to 2 keep v within 0..1.
        float f7 = (0 + colour * 8) / 24.0F;
        float f8 = (8 + colour * 8) / 24.0F;
        double f9 = -0.2;
        double f10 = 0.2;
        double f11 = -0.1;
        double f12 = 0.1;
        

        // Normal rescaling is needed because of the scale that follows.
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // Stretches the beam 1.5 along X, its length, and 3 across it.
        GL11.glScalef(1.5F, 3.0F, 3.0F);
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);

        // Each pass turns a further 90° about X. With the initial 45° turn, the four quads stand
        // at 135°, 225°, 315° and 45°, crossing along the beam.
        for (int i = 0; i < 4; i++)
        {
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            GL11.glNormal3f(0.0F, 0.0F, normalZ);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending scaled by source alpha means texalpha fades the beam, and
            // overlapping quads brighten rather than hide each other.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, depth);
            tessellator.func_78382_b();
            
            tessellator.func_78374_a((double)(f9 - Llong), (double)f11, 0.0D, (double)f5, (double)f7);
            tessellator.func_78374_a((double)f10, (double)f11, 0.0D, (double)f6, (double)f7);
            tessellator.func_78374_a((double)f10, (double)f12, 0.0D, (double)f6, (double)f8);
            tessellator.func_78374_a((double)(f9 - Llong), (double)f12, 0.0D, (double)f5, (double)f8);
           
            tessellator.func_78381_a();
          
        }

        // Puts back the state changed above: lighting on, the usual blend function and blend
        // off, depth writes on.
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
		GL11.glDepthMask(true);
	}
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.renderBullet((EntityLay)entity, x, y, z, yaw, partialTicks);
    }
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return tex;
	}
}
