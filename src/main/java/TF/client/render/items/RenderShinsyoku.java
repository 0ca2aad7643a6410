/*
 * Draws a gravity-grenade entity as three stacked sphere passes that share one size and alpha,
 * read from texsize and texalpha. The first pass draws the overlay texture with lighting, blending
 * and depth writes left as the caller had them. The second adds the gravity texture at the same
 * size, and the third adds the second overlay at three-quarter size. Both of these use additive
 * blending with depth writes off. func_76986_a casts the entity and calls renderGrenade, and
 * renderDark emits each sphere.
 */
package TF.client.render.items;

import TF.entity.EntityGravityGrenade;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderShinsyoku extends Render
{
	private static final ResourceLocation darkTexture = new ResourceLocation("tf:textures/entity/gravity.png");
	private static final ResourceLocation overTexture = new ResourceLocation("tf:textures/entity/gravity_overlay.png");
	private static final ResourceLocation overTexture2 = new ResourceLocation("tf:textures/entity/gravity_overlay2.png");
	
	public void renderGrenade(EntityGravityGrenade entity, double px, double py, double pz, float n, float partialTick){
		float alpha;
		float grenadesize;
		
		/* Overlay */
		GL11.glPushMatrix();
		// Face culling and normal rescaling are both put back before the pop.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glTranslatef((float)px, (float)py, (float)pz);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
				func_110776_a(overTexture);
				Tessellator tessellator = Tessellator.field_78398_a;
				// Size and alpha are read only here and reused by the later passes, so this pass
				// must stay first or the reads must move with it.
				grenadesize = entity.texsize;
				alpha = (entity.texalpha);
				renderDark(tessellator, 0.0, grenadesize, 0.0, alpha, 0);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		
		// Lighting is turned off for the additive passes and turned back on after each one.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glTranslatef((float)px, (float)py, (float)pz);
    	GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
				tessellator = Tessellator.field_78398_a;
				GL11.glDepthMask(false);
				GL11.glEnable(GL11.GL_BLEND);
				// GL_ONE, GL_ONE adds the texture color at full strength, so the alpha given to
				// renderDark does not weaken this pass or the next.
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				func_110776_a(darkTexture);
				renderDark(tessellator, 0.0, grenadesize, 0.0, alpha, 0);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(true);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_LIGHTING);
		
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glTranslatef((float)px, (float)py, (float)pz);
    	GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
				tessellator = Tessellator.field_78398_a;
				GL11.glDepthMask(false);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				func_110776_a(overTexture2);
				// Scaling the diameter by 0.75 keeps this shell inside the others: a size of 4
				// gives a radius of 1.5 instead of 2.
				renderDark(tessellator, 0.0, grenadesize*0.75F, 0.0, alpha, 0);
		// Puts back the source-alpha blend function, which neither additive pass restored on its
		// own.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(true);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_LIGHTING);
	}
	// Draws a sphere of the given diameter as latitude bands of quads around the Z axis
	protected void renderDark(Tessellator tessellator, double length, float Grenadesize, double rotAngle, float alpha, int timeSinceCreated)
	{
		// wide0 is the radius. 9 latitude bands by 18 longitude slices, each 20°, give 162 quads,
		// and each quad is its own tessellator batch.
		float wide0 = Grenadesize/2;
		int zAngleDivNum = 18;
		double angleZ = 0.0;
		double angleSpanZ = 2 * Math.PI / zAngleDivNum;
		int vDivNum = 9;
		double zLength = Grenadesize;
		length = zLength / 2.0;
		double z1 = Math.sin(-Math.PI / 2) * wide0;
		double z2 = z1;
		float wide2 = 0.0F;
		float wide3 = 0.0F;
		float wideOld2 = 0.0F;
		float wideOld3 = 0.0F;
		float wide2Old = wide2;
		float wide3Old = wide3;
		float wideOld2Old = wideOld2;
		float wideOld3Old = wideOld3;
		float angle = (float)(-90.0 * Math.PI / 180);
		float angleSpan = (float)Math.PI / vDivNum;
		angle += angleSpan;
		float wide1 = 0.0F;
		float wideOld = 0;
		
		for(int j = 0;j < vDivNum;j++)
		{
			z1 = Math.sin(angle) * wide0;
			// wide1 is the radius of this band's upper ring. At j = 8, angle is 90°, so wide1 is
			// about zero and the top band closes at the north pole.
			wide1 = (float)Math.cos(angle) * wide0;
			wide2 = wide1;
			wide3 = 0.0F;
			
			angleZ = 0.0;
			
			wide2Old = (float)Math.cos(angleZ) * wide1;
			wide3Old = (float)Math.sin(angleZ) * wide1;
			wideOld2Old = (float)Math.cos(angleZ) * wideOld;
			wideOld3Old = (float)Math.sin(angleZ) * wideOld;
			
			angleZ = angleSpanZ;
			for(int i = 1;i <= zAngleDivNum;i++)
			{
				wide2 = (float)Math.cos(angleZ) * wide1;
				wide3 = (float)Math.sin(angleZ) * wide1;
				wideOld2 = (float)Math.cos(angleZ) * wideOld;
				wideOld3 = (float)Math.sin(angleZ) * wideOld;
				
				float u0 = 0.0F;
				float u1 = 1.0F;
				// Every quad maps the whole texture, u and v each from 0 to 1, so the image
				// repeats once per quad rather than wrapping the sphere.
				float u2 = 1.0F;
				float u3 = 0.0F;
				float v0 = 0.0F;
				float v1 = 0.0F;
				float v2 = 1.0F;
				float v3 = 1.0F;
				
				double time = 0.0;
				if(timeSinceCreated != 0)
				{
					time = (timeSinceCreated + j)/10.0;
				}
				
				// Each quad is white tinted with the pass alpha and has a fixed (0, 1, 0) normal,
				// set before its four textured vertices.
				tessellator.func_78382_b();
				tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
				tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
				tessellator.func_78374_a(wide2, wide3, z1, u1, v1);
				tessellator.func_78374_a(wide2Old, wide3Old, z1, u0, v0);
				tessellator.func_78374_a(wideOld2Old, wideOld3Old, z2, u3, v3);
				tessellator.func_78374_a(wideOld2, wideOld3, z2, u2, v2);
				tessellator.func_78381_a();
				// The new edge becomes the next quad's old edge, so neighbouring quads share
				// vertices without recomputing them.
				wide2Old = wide2;
				wide3Old = wide3;
				wideOld2Old = wideOld2;
				wideOld3Old = wideOld3;
				angleZ += angleSpanZ;
			}
			// This band's upper ring becomes the next band's lower ring, via z2 and wideOld, so
			// the bands stack without gaps.
			z2 = z1;
			angle += angleSpan;
			wideOld = wide1;
		}
	}
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.renderGrenade((EntityGravityGrenade)entity, x, y, z, yaw, partialTicks);
    }
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return darkTexture;
	}
}
