/*
 * Draws a robot entity from an OBJ model in two passes: a lit pass with the base texture, then an
 * additive pass with the eye texture, lighting off and the lightmap raised to 240. doRender places
 * the model and eases or snaps the body yaw field_70177_z toward field_70759_as. It then draws the
 * head, limbs and body in that order. renderlegs picks either a walking swing driven by the sine
 * of field_70173_aa or a fixed splayed stance, depending on whether the two position field pairs
 * differ. Each part is drawn between a push and a pop so its pivot rotations do not leak into the
 * next part.
 */
package TF.client.render;

import TF.entity.monster.EntityRobot3;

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
public class RenderRobot3 extends Render {

	/** Normal texture of the robot. */
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/crest.png");
	/** Texture for the eyes. */
	private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/cresteye.png");

	/** OBJ model of the robot. */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/crest2.obj"));
	private float scale;

	@Override
	public void func_76986_a(Entity entity, double par2, double par4,
			double par6, float par8, float pt)
	{
		// Casts unconditionally, so an entity of any other type here throws ClassCastException.
		doRender((EntityRobot3) entity, par2, par4, par6, par8, pt);
	}

	/**
	 * Interpolates rotation
	 */
	private float interpolateRotation(float x, float y, float z)
	{
		float delta;
 
		// The empty loop adds 360 until delta is at least -180, and the while below subtracts 360
		// until it is under 180, leaving the shortest signed turn in [-180, 180).
		for (delta = y - x; delta < -180.0F; delta += 360.0F)
		{
			;
		}
 
		while (delta >= 180.0F)
		{
			delta -= 360.0F;
		}
 
		// Moves fraction z of that turn away from x; e.g. x=170, y=-170: delta -340 becomes 20, so
		// with z=0.05 the result is 171, crossing the ±180 seam instead of turning 340 degrees
		// back.
		return x + z * delta;
	}
	
	public void doRender(EntityRobot3 entity, double par2, double par4,
			double par6, float par8, float pt)
	{
		this.func_110777_b(entity);
		GL11.glPushMatrix();

		// Everything below, including the bob, is relative to this offset and is undone by the
		// single pop at the end.
		GL11.glTranslatef((float) par2, (float) par4, (float) par6);	
		GL11.glRotatef(180f, 0f, 1f, 0f);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		
		// While field_70725_aQ is positive the model is tinted to 10% grey for both passes.
		if (entity.field_70725_aQ > 0)
		{
			GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
		}

		float f4 = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
		float f5;

		double l = Math.abs(f4);
		

		// When the two yaw fields differ by more than 70 degrees, field_70177_z moves 5% of the
		// way toward field_70759_as; this writes back to the entity, so the change carries into
		// later frames.
		if (l > 70.0D)
		{
			entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05f);
		}
		
		double d3 = entity.field_70165_t - entity.field_70169_q;
		double d5 = entity.field_70161_v - entity.field_70166_s;
		// Sum of squared differences of the two field pairs; any non-zero value selects the
		// walking path here and in renderlegs, which repeats the same test.
		f5 = (float)(d3 * d3 + d5 * d5);
		
		if(f5 > 0.0f){
			float f11 = (float)entity.field_70173_aa;
			// Absolute sine gives a lift from 0 to 0.1 that repeats every π·2.0929291 ≈ 6.6 units
			// of field_70173_aa; it stays on the matrix for both passes.
			float bob = (float)Math.sin(f11 / 2.0929291f) * 0.1f;
			if(bob < 0f){
				bob = -bob;
			}
			GL11.glTranslatef(0f, bob, 0f);
			// While moving, the body yaw snaps to field_70759_as, overriding the easing above.
			entity.field_70177_z = entity.field_70759_as;
		}
		
		// The head is drawn before the body yaw rotation so it turns only by its own yaw inside
		// renderhead; limbs and body then use 180 - field_70177_z.
		renderhead(entity);
		GL11.glRotatef(180f - entity.field_70177_z, 0f, 1f, 0);
		renderlegs(entity);
		objModel.renderPart("body");
		// Second pass: full-bright additive rendering with the eye texture
		this.func_110776_a(tfeyes);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		float lastx = OpenGlHelper.lastBrightnessX;
		float lasty = OpenGlHelper.lastBrightnessY;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240f, 240f);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		// The eye pass redraws body and limbs under the same rotation, then undoes it before the
		// head so each part lines up with the first pass.
		objModel.renderPart("body");
		renderlegs(entity);
		GL11.glRotatef(-(180f - entity.field_70177_z), 0f, 1f, 0);
		renderhead(entity);
		// Restores the saved lightmap values and sets blending to GL_SRC_ALPHA,
		// GL_ONE_MINUS_SRC_ALPHA (770, 771); without this, later geometry would stay additive and
		// full-bright.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);		
		
		
		
		// The matrix pop does not restore enable flags, so lighting and normal rescaling are reset
		// by hand.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);

		GL11.glPopMatrix();
	}
	
	/**
	 * Rotates the head about a pivot 3.84 units up: yaw by 180 - field_70759_as, then pitch by
	 * field_70125_A.
	 */
	private void renderhead(EntityRobot3 entity){
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 3.84f, 0f);	
		GL11.glRotatef(180f - entity.field_70759_as, 0f, 1f, 0f);
		GL11.glRotatef(entity.field_70125_A, 1f, 0f, 0f);
		GL11.glTranslatef(0f, -3.84f, 0f);
		objModel.renderPart("head");
		GL11.glPopMatrix();
	}
	
	private void renderlegs(EntityRobot3 entity){
		float f11 = (float)entity.field_70173_aa;
		// All swing values share one sine phase: legLead (±40) swings the thighs, legLead2 (±50)
		// and legOffset (±0.55) move the lower legs, and bob (0 to 0.15) lifts them.
		float legLead = (float)Math.sin(f11 / 2.0929291f) * 40f;
		float legOffset = (float)Math.sin(f11 / 2.0929291f) * 0.55f;
		float bob = (float)Math.sin(f11 / 2.0929291f) * 0.15f;
		if(bob < 0f){
			bob = -bob;
		}
		float legLead2 = (float)Math.sin(f11 / 2.0929291f) * 50f;
		
		double d3 = entity.field_70165_t - entity.field_70169_q;
		double d5 = entity.field_70161_v - entity.field_70166_s;
		float f5 = (float)(d3 * d3 + d5 * d5);
		
		if(f5 > 0.0f){
			renderobj(0f, legLead, 1f);
			renderleg(bob, legLead2, legOffset);
		}else{
			// Standing pose: arms unrotated, and each thigh with its leg tilted about Z around a
			// pivot 2.92 up, the right one -10 and the left +10 degrees.
			GL11.glPushMatrix();
			objModel.renderPart("rightarm");
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			objModel.renderPart("leftarm");
			GL11.glPopMatrix();		
			GL11.glPushMatrix();
			GL11.glTranslatef(0f, 2.92f, 0f);
			GL11.glRotatef(-10f, 0f, 0f, 1f);
			GL11.glTranslatef(0f, -2.92f, 0f);
			objModel.renderPart("rightthighs");
			objModel.renderPart("rightleg");
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glTranslatef(0f, 2.92f, 0f);
			GL11.glRotatef(10f, 0f, 0f, 1f);
			GL11.glTranslatef(0f, -2.92f, 0f);
			objModel.renderPart("leftthighs");
			objModel.renderPart("leftleg");
			GL11.glPopMatrix();			
		}
		
	}
	
	/**
	 * Each lower leg is shifted along Z by ±legOffset, lifted by bob and swung about a pivot 2.0
	 * up; e.g. at sine 1, legLead2 = 50 gives the right leg -20 and the left leg 80 degrees.
	 */
	private void renderleg(float bob, float legLead2, float legOffset){
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 0f, legOffset);
		GL11.glTranslatef(0f, bob, 0f);
		GL11.glTranslatef(0f, 2.0f, 0f);
		GL11.glRotatef(-legLead2 + 30f, 1f, 0f, 0f);
		GL11.glTranslatef(0f, -2.0f, 0f);
		objModel.renderPart("rightleg");
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 0f, -legOffset);
		GL11.glTranslatef(0f, bob, 0f);
		GL11.glTranslatef(0f, 2.0f, 0f);
		GL11.glRotatef(legLead2 + 30f, 1f, 0f, 0f);
		GL11.glTranslatef(0f, -2.0f, 0f);
		objModel.renderPart("leftleg");
		GL11.glPopMatrix();		
	}
	
	/**
	 * Thighs swing by alpha + legrot about an X axis scaled by x, in opposite directions around
	 * the 2.92 pivot; the arms here are drawn without rotation.
	 */
	private void renderobj(float alpha, float legrot, float x){
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 2.92f, 0f);
		GL11.glRotatef(alpha + legrot, x, 0f, 0f);
		GL11.glTranslatef(0f, -2.92f, 0f);
		objModel.renderPart("leftthighs");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		objModel.renderPart("rightarm");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 2.92f, 0f);
		GL11.glRotatef(-(alpha + legrot), x, 0f, 0f);
		GL11.glTranslatef(0f, -2.92f, 0f);
		objModel.renderPart("rightthighs");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		objModel.renderPart("leftarm");
		GL11.glPopMatrix();			
	}

	protected void scaleModel(EntityRobot3 entity, float i){
		// A unit scale leaves the matrix unchanged.
		GL11.glScalef(1f, 1f, 1f);
	}

	protected void preRenderCallback(EntityLivingBase entity, float i){
		scaleModel((EntityRobot3) entity, i);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Base texture for the first pass; doRender binds the eye texture itself.
		return this.tftexture;
	}
}
