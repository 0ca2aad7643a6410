/*
 * Draws a shield entity as a textured sphere whose diameter and alpha come from its entitySize and
 * entityAlpha fields. func_76986_a casts the entity and calls renderGrenade. renderGrenade saves
 * the matrix and turns off lighting, culling and depth writes. It then positions the model, binds
 * the shield texture, has renderDark emit the sphere, and restores state. No camera angle or
 * distance is consulted, so the sphere keeps a fixed orientation and depth mode.
 */
package TF.client.render.items;

import TF.entity.EntityShield;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderShield extends Render
{
	private static final ResourceLocation darkTexture = new ResourceLocation("tf:textures/entity/shield.png");
	public void renderGrenade(EntityShield entity, double px, double py, double pz, float n, float partialTick)
	{
		
		// Lighting and face culling are both turned back on at the end of the method.
		GL11.glDisable(GL11.GL_LIGHTING);

		GL11.glPushMatrix();
		
		GL11.glDisable(GL11.GL_CULL_FACE);
		
		// Depth writes stay off for the whole draw, so the translucent shell does not occlude what
		// is rendered after it.
		GL11.glDepthMask(false);
		GL11.glTranslatef((float)px, (float)py, (float)pz);
		
				// The 90° turn about X stands renderDark's pole axis, local Z, upright.
				GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
				Tessellator tessellator = Tessellator.field_78398_a;
		    	GL11.glDepthMask(false);
				// Blending is on so entityAlpha takes effect.
				GL11.glEnable(GL11.GL_BLEND);
				
		        // Shifts the sphere by 0.5 along the rotated frame's Y axis before drawing.
		        GL11.glTranslatef(0.0F, 0.5F, 0.0F);
		        
		        func_110776_a(darkTexture);
		        
		        float grenadesize = entity.entitySize;
				float alpha = (entity.entityAlpha);
				
				renderDark(tessellator, 0.0, grenadesize, 0.0, alpha, 0);
				GL11.glDisable(GL11.GL_BLEND);
		        // GL_LEQUAL is the default depth test.
		        GL11.glDepthFunc(GL11.GL_LEQUAL);
		        GL11.glEnable(GL11.GL_CULL_FACE);
		
		        GL11.glDepthMask(true);
				GL11.glPopMatrix();
				
				GL11.glEnable(GL11.GL_LIGHTING);
		}
	// Draws a sphere of the given diameter as latitude bands of quads around the Z axis
	protected void renderDark(Tessellator tessellator, double length, float Grenadesize, double rotAngle, float alpha, int timeSinceCreated)
	{
	  float wide0 = Grenadesize/2;
	  int zAngleDivNum = 18;
	  double angleZ = 0.0;
	  // The longitude step is 2π/18 = 20°; the latitude step, set below, is π/9 = 20°.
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
	  // angle starts one step above -90°, at -70°. The first band's lower ring is the south pole
	  // itself, set by z1 = -wide0 and wideOld = 0.
	  angle += angleSpan;
	  float wide1 = 0.0F;
	  float wideOld = 0;

	      for(int j = 0;j < vDivNum;j++)
	      {
	          z1 = Math.sin(angle) * wide0;
	          wide1 = (float)Math.cos(angle) * wide0;	
	          wide2 = wide1;
	          wide3 = 0.0F;
	          
	          angleZ = 0.0;
	          
	          // With angleZ = 0, these are the ring points at 0° longitude, which the band's first
	          // quad uses as its old edge.
	          wide2Old = (float)Math.cos(angleZ) * wide1;
	          wide3Old = (float)Math.sin(angleZ) * wide1;
	          wideOld2Old = (float)Math.cos(angleZ) * wideOld;
	          wideOld3Old = (float)Math.sin(angleZ) * wideOld;
	          
	          angleZ = angleSpanZ;	    
	          // i runs from 1 to 18, so the last slice's new edge lands at 360°, meeting the 0°
	          // edge and closing the ring.
	          for(int i = 1;i <= zAngleDivNum;i++)
	          {
	          	wide2 = (float)Math.cos(angleZ) * wide1;
	          	wide3 = (float)Math.sin(angleZ) * wide1;
	          	wideOld2 = (float)Math.cos(angleZ) * wideOld;
	          	wideOld3 = (float)Math.sin(angleZ) * wideOld;

	          	float u0 = 0.0F;
	          	float u1 = 1.0F;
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
	            
	            tessellator.func_78382_b();
	            tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
	            tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
	            // Vertex order is new-upper, old-upper, old-lower, new-lower. In the first band
	            // both lower vertices sit at the pole, so its quads collapse to triangles.
	            tessellator.func_78374_a(wide2, wide3, z1, u1, v1);
	            tessellator.func_78374_a(wide2Old, wide3Old, z1, u0, v0);
	            tessellator.func_78374_a(wideOld2Old, wideOld3Old, z2, u3, v3);
	            tessellator.func_78374_a(wideOld2, wideOld3, z2, u2, v2);
	            tessellator.func_78381_a();
	          	wide2Old = wide2;
	          	wide3Old = wide3;
	          	wideOld2Old = wideOld2;
	          	wideOld3Old = wideOld3;
	          	angleZ += angleSpanZ;
	          }
	      	z2 = z1;
	      	angle += angleSpan;
	  	wideOld = wide1;
	      }
  }
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.renderGrenade((EntityShield)entity, x, y, z, yaw, partialTicks);
    }
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return darkTexture;
	}
}
