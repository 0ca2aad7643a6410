/*
 * Draws the TF08A robot for EntityTSF1 from an OBJ model in two passes: a lit pass with the base
 * texture, then an additive eye-texture pass with lighting off and the lightmap at 240. doRender
 * places the model and adjusts the entity's body yaw field_70177_z toward field_70759_as. It then
 * draws head, limbs and body. renderlegs swings thighs, arms and lower legs on one sine of
 * field_70173_aa while the position field pairs differ, and otherwise holds a splayed stance. Each
 * part sits between a push and a pop so its pivot rotations stay local.
 */
package TF.client.render;

import TF.entity.monster.EntityTSF1;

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
public class RenderTF08A extends Render {

	/** Normal texture of the robot. */
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF08A.png");
	/** Texture for the eyes. */
	private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF08Aeye.png");

	/** OBJ model of the robot. */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TF08A.obj"));
	private float scale;

	@Override
	public void func_76986_a(Entity entity, double par2, double par4,
			double par6, float par8, float pt)
	{
		// Casts unconditionally; an entity of any other type throws ClassCastException.
		doRender((EntityTSF1) entity, par2, par4, par6, par8, pt);
	}

	/**
	 * Interpolates rotation
	 */
	private float interpolateRotation(float x, float y, float z)
	{
		float delta;
 
		// The empty loop adds 360 until delta reaches -180 or more, and the while below subtracts
		// 360 until it is under 180, giving the shortest signed turn.
		for (delta = y - x; delta < -180.0F; delta += 360.0F)
		{
			;
		}
 
		while (delta >= 180.0F)
		{
			delta -= 360.0F;
		}
 
		// Returns x plus fraction z of that turn; e.g. x=-175, y=175: delta 350 becomes -10, so
		// z=0.05 gives -175.5.
		return x + z * delta;
	}
	
	public void doRender(EntityTSF1 entity, double par2, double par4,
			double par6, float par8, float pt)
	{
		this.func_110777_b(entity);
		GL11.glPushMatrix();

		// All later transforms, including the bob, are relative to this offset and end with the
		// single pop below.
		GL11.glTranslatef((float) par2, (float) par4, (float) par6);	
		GL11.glRotatef(180f, 0f, 1f, 0f);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		
		// While field_70725_aQ is positive both passes are tinted to 10% grey.
		if (entity.field_70725_aQ > 0)
		{
			GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
		}

		float f4 = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
		float f5;

		double l = Math.abs(f4);
		

		// If the yaw fields differ by more than 70 degrees, field_70177_z moves 5% toward
		// field_70759_as; the value is stored on the entity and persists into later frames.
		if (l > 70.0D)
		{
			entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05f);
		}
		
		double d3 = entity.field_70165_t - entity.field_70169_q;
		double d5 = entity.field_70161_v - entity.field_70166_s;
		// Sum of squared differences of the two field pairs; non-zero selects the walking path,
		// and renderlegs repeats this test.
		f5 = (float)(d3 * d3 + d5 * d5);
		
		if(f5 > 0.0f){
			float f11 = (float)entity.field_70173_aa;
			// The lift runs from 0 to 0.1, repeating every π·2.0929291 ≈ 6.6 units of
			// field_70173_aa, and applies to both passes.
			float bob = (float)Math.sin(f11 / 2.0929291f) * 0.1f;
			if(bob < 0f){
				bob = -bob;
			}
			GL11.glTranslatef(0f, bob, 0f);
			// While moving, body yaw snaps straight to field_70759_as, overriding the easing
			// above.
			entity.field_70177_z = entity.field_70759_as;
		}
		
		// The head is drawn before the body rotation so only its own yaw applies; the limbs and
		// body follow under 180 - field_70177_z.
		renderhead(entity);
		GL11.glRotatef(180f - entity.field_70177_z, 0f, 1f, 0f);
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
		objModel.renderPart("body");
		renderlegs(entity);
		// The body rotation is undone before the head in the eye pass so it matches the head drawn
		// in the first pass.
		GL11.glRotatef(-(180f - entity.field_70177_z), 0f, 1f, 0f);
		renderhead(entity);
		// Restores the saved lightmap and sets blending to GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		// (770, 771) so later geometry is not drawn additive and full-bright.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		
		
		
		// Enable flags are not restored by the matrix pop, so lighting and normal rescaling are
		// reset here.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);

		GL11.glPopMatrix();
	}
	
	/**
	 * Pivots the head 3.84 units up: yaw by 180 - field_70759_as, then pitch by field_70125_A.
	 */
	private void renderhead(EntityTSF1 entity){
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 3.84f, 0f);	
		GL11.glRotatef(180f - entity.field_70759_as, 0f, 1f, 0f);
		GL11.glRotatef(entity.field_70125_A, 1f, 0f, 0f);
		GL11.glTranslatef(0f, -3.84f, 0f);
		objModel.renderPart("head");
		GL11.glPopMatrix();
	}
	
	private void renderlegs(EntityTSF1 entity){
		float f11 = (float)entity.field_70173_aa;
		// One sine phase drives everything: thighs and arms swing ±50, lower legs rotate by
		// legLead2 (±50) and shift by legOffset (±0.5), and bob lifts them 0 to 0.25.
		float legLead = (float)Math.sin(f11 / 2.0929291f) * 50f;
		float legOffset = (float)Math.sin(f11 / 2.0929291f) * 0.5f;
		float bob = (float)Math.sin(f11 / 2.0929291f) * 0.25f;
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
			// Standing pose: arms share one unrotated push, and each thigh with its leg tilts
			// about Z around a pivot 2.96 up, right -10 and left +10 degrees.
			GL11.glPushMatrix();
			objModel.renderPart("rightarm");
			objModel.renderPart("leftarm");
			GL11.glPopMatrix();		
			GL11.glPushMatrix();
			GL11.glTranslatef(0f, 2.96f, 0f);
			GL11.glRotatef(-10f, 0f, 0f, 1f);
			GL11.glTranslatef(0f, -2.96f, 0f);
			objModel.renderPart("rightthighs");
			objModel.renderPart("rightleg");
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glTranslatef(0f, 2.96f, 0f);
			GL11.glRotatef(10f, 0f, 0f, 1f);
			GL11.glTranslatef(0f, -2.96f, 0f);
			objModel.renderPart("leftthighs");
			objModel.renderPart("leftleg");
			GL11.glPopMatrix();			
		}
		
	}
	
	/**
	 * Lower legs shift along Z by ±legOffset, rise by bob and swing about a pivot 2.25 up; at sine
	 * 1 the right leg turns -20 and the left 80 degrees.
	 */
	private void renderleg(float bob, float legLead2, float legOffset){
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 0f, legOffset);
		GL11.glTranslatef(0f, bob, 0f);
		GL11.glTranslatef(0f, 2.25f, 0f);
		GL11.glRotatef(-legLead2 + 30f, 1f, 0f, 0f);
		GL11.glTranslatef(0f, -2.25f, 0f);
		objModel.renderPart("rightleg");
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 0f, -legOffset);
		GL11.glTranslatef(0f, bob, 0f);
		GL11.glTranslatef(0f, 2.25f, 0f);
		GL11.glRotatef(legLead2 + 30f, 1f, 0f, 0f);
		GL11.glTranslatef(0f, -2.25f, 0f);
		objModel.renderPart("leftleg");
		GL11.glPopMatrix();		
	}
	
	/**
	 * Thighs swing oppositely about the 2.96 pivot, and arms swing about a 3.56 pivot, each arm
	 * matching the opposite side's thigh: rightarm with leftthighs, leftarm with rightthighs.
	 */
	private void renderobj(float alpha, float legrot, float x){
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 2.96f, 0f);
		GL11.glRotatef(alpha + legrot, x, 0f, 0f);
		GL11.glTranslatef(0f, -2.96f, 0f);
		objModel.renderPart("leftthighs");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 3.56f, 0f);
		GL11.glRotatef(alpha + legrot, x, 0f, 0f);
		GL11.glTranslatef(0f, -3.56f, 0f);
		objModel.renderPart("rightarm");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 2.96f, 0f);
		GL11.glRotatef(-(alpha + legrot), x, 0f, 0f);
		GL11.glTranslatef(0f, -2.96f, 0f);
		objModel.renderPart("rightthighs");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0f, 3.56f, 0f);
		GL11.glRotatef(-(alpha + legrot), x, 0f, 0f);
		GL11.glTranslatef(0f, -3.56f, 0f);
		objModel.renderPart("leftarm");
		GL11.glPopMatrix();			
	}

	protected void scaleModel(EntityTSF1 entity, float i){
		// A unit scale leaves the matrix unchanged.
		GL11.glScalef(1f, 1f, 1f);
	}

	protected void preRenderCallback(EntityLivingBase entity, float i){
		scaleModel((EntityTSF1) entity, i);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Base texture for the first pass; doRender binds the eye texture itself.
		return this.tftexture;
	}
}
