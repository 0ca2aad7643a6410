/*
 * Draws a gravity-grenade entity as a translucent textured sphere. Its diameter and alpha are read
 * from the entity's texsize and texalpha fields on every draw. func_76986_a casts the entity and
 * hands it to renderGrenade. renderGrenade saves the matrix, turns off lighting and culling, picks
 * a depth mode by distance, then positions and turns the model. It binds the texture, calls
 * renderDark to emit the sphere, and resets the GL state it changed. renderDark keeps no state
 * between calls.
 */
package TF.client.render.items;

import TF.entity.EntityGravityGrenade;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderGravity extends Render
{
	private static final ResourceLocation darkTexture = new ResourceLocation("tf:textures/entity/gravity.png");
	
	public void renderGrenade(EntityGravityGrenade entity, double px, double py, double pz, float n, float partialTick){
		GL11.glDisable(GL11.GL_LIGHTING);

		GL11.glPushMatrix();
		
    	GL11.glDisable(GL11.GL_CULL_FACE);
		// Near case: when the render manager's value for the entity position is under 6*6 = 36,
		// the depth test always passes, so the sphere shows through blocks. Otherwise depth writes
		// stop and normal testing applies.
		if(RenderManager.field_78727_a.func_78714_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v) < (double)(6 * 6)){
			GL11.glDepthFunc(GL11.GL_ALWAYS);
		}
		else{
			GL11.glDepthMask(false);
		}

	    GL11.glTranslatef((float)px, (float)py, (float)pz);
		
		GL11.glRotatef(-field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		// The 90° turn about X stands renderDark's pole axis, its local Z, upright.
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
	    
		// Depth writes are off in both distance cases, so the translucent sphere does not occlude
		// geometry drawn after it.
		GL11.glDepthMask(false);
		GL11.glEnable(GL11.GL_BLEND);		
		
        GL11.glTranslatef(0.0F, 0.5F, 0.0F);
        func_110776_a(darkTexture);
        
        float grenadesize = entity.texsize;
		float alpha = (entity.texalpha);
		
		renderDark(tessellator, 0.0, grenadesize, 0.0, alpha, 0);
		
		GL11.glDisable(GL11.GL_BLEND);
        // Resets the depth test to GL_LEQUAL whichever branch ran, undoing the near case's
        // GL_ALWAYS.
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(true);
		
		GL11.glPopMatrix();
		
		GL11.glEnable(GL11.GL_LIGHTING);
	}
	
	// Draws a sphere of the given diameter as latitude bands of quads around the Z axis
	protected void renderDark(Tessellator tessellator, double length, float Grenadesize, double rotAngle, float alpha, int timeSinceCreated){
		// wide0 is the radius. There are 9 latitude bands of 20° and 18 longitude slices of 20°,
		// giving 162 quads. Drawing starts at the south pole, z1 = -wide0, with a lower ring of
		// width zero.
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
		
		for(int j = 0;j < vDivNum;j++){
			
			// For j = 0, angle is -70°, giving z1 ≈ -0.94·wide0 and a ring radius of ≈ 0.34·wide0.
			// At j = 8 angle reaches 90°, so the top ring shrinks to the north pole.
			z1 = Math.sin(angle) * wide0;
			wide1 = (float)Math.cos(angle) * wide0;  	
			wide2 = wide1;
			wide3 = 0.0F;
			
			angleZ = 0.0;
			  
			wide2Old = (float)Math.cos(angleZ) * wide1;
			wide3Old = (float)Math.sin(angleZ) * wide1;
			wideOld2Old = (float)Math.cos(angleZ) * wideOld;
			wideOld3Old = (float)Math.sin(angleZ) * wideOld;
			
			angleZ = angleSpanZ;
			for(int i = 1;i <= zAngleDivNum;i++){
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
				
				double time = 0.0F;
				if(timeSinceCreated != 0){
					time = (timeSinceCreated + j)/10.0;
				}
				
				tessellator.func_78382_b();
				tessellator.func_78369_a(1.0F, 1.0F, 1.0F, alpha);
				tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
				  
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
		this.renderGrenade((EntityGravityGrenade)entity, x, y, z, yaw, partialTicks);
    }
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return darkTexture;
	}
}
