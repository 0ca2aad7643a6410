/*
 * Draws the EntityTSFtake3 mob from one OBJ model in two passes. The first pass uses the normal
 * texture. The second redraws the same parts with the tfeyes texture, lighting off, fixed lightmap
 * brightness and additive blending. doRender places the model and writes field_70177_z on the
 * entity, turning it toward field_70759_as. When the entity's position values differ from the ones
 * they are compared with, doRender adds a bob and tilt, and renderlegs picks the walking animation
 * (renderobj plus renderleg) instead of a still pose. Every limb angle comes from
 * sin(field_70173_aa / 2.0929291), so all parts swing in the same phase.
 */
package TF.client.render;

import TF.entity.monster.EntityTSFtake3;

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
public class RenderTF21C extends Render {

	/**
	 * Returned by func_110775_a for the first pass; doRender swaps in tfeyes before the second
	 * pass.
	 */
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF21C.png");
	private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF21Ceye.png");

	/**
	 * Loaded once for the class; each draw call below selects a group of this model by name.
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TF21C.obj"));

	/**
	 * Never changed in the shown code, so scaleModel scales by 1 on each axis.
	 */
	private float scale = 0F;

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Unchecked cast: any entity that is not an EntityTSFtake3 throws ClassCastException here.
		doRender((EntityTSFtake3) entity, x, y, z, entityYaw, partialTicks);
	}

	/**
	 * Turns by the shorter way around the circle. Example: current 350, target 10 gives diff -340,
	 * wrapped to +20, and with fraction 0.05 the result is 351.
	 */
	private float interpolateRotation(float current, float target, float fraction) {
		float diff = target - current;

		while(diff < -180.0F) {
			diff += 360.0F;
		}

		while(diff >= 180.0F) {
			diff -= 360.0F;
		}

		return current + fraction * diff;
	}
	
	public void doRender(EntityTSFtake3 entity, double x, double y, double z, float entityYaw, float partialTicks) {
		//贴图
		this.func_110777_b(entity);
		//图形渲染准备
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180F, 0F, 1F, 0F);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);


		// While field_70725_aQ is positive, the model is tinted to 0.1 on each colour channel.
		if(entity.field_70725_aQ > 0) {
			GL11.glColor4f(0.1F, 0.1F, 0.1F, 1F);
		}

		float tt = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
		double ryawb = Math.abs(tt);

		// field_70177_z is pulled 5% toward field_70759_as on each frame only while the wrapped
		// difference exceeds 70 degrees, so small head turns leave the body still.
		if(ryawb > 70D) {
			entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);
		}

		double d0 = (double) (entity.field_70165_t - entity.field_70169_q);
		double d1 = (double) (entity.field_70161_v - entity.field_70166_s);

		// Squared distance between the field_70165_t/field_70161_v pair and the
		// field_70169_q/field_70166_s pair; any value above zero counts as moving.
		float rtt = (float) (d0 * d0 + d1 * d1);

		if(rtt > 0F) {
			float ft = entity.field_70173_aa;
			// The absolute value below keeps the bob between 0 and 0.1, so the model only rises,
			// never sinks below y.
			float fp = (float) Math.sin(ft / 2.0929291F) * 0.1F;

			if(fp < 0F) {
			fp = 0F - fp;
			}

			GL11.glTranslatef(0, fp, 0);
			// While moving, field_70177_z snaps to field_70759_as, overriding the gradual turn
			// above.
			entity.field_70177_z = entity.field_70759_as;
			float xz = 180F - entity.field_70177_z;

			GL11.glRotatef((float) Math.cos((double) xz), 1F, 0F, 0F);
			GL11.glRotatef(0F - (float) Math.sin((double) xz), 0F, 0F, 1F);
		}

		//头
		renderhead(entity);
		// The head is drawn before this rotation because renderhead applies its own 180 -
		// field_70759_as turn; limbs and body use 180 - field_70177_z.
		GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
		//腿（行走动画整合）
		renderlegs(entity);

		objModel.renderPart("body");

		// Second pass: the same geometry is drawn again with the eye texture, so only that
		// texture's opaque areas add colour.
		func_110776_a(tfeyes);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		// The current lightmap coordinates are saved so they can be restored after the fixed 240,
		// 240 setting below.
		float lastx = OpenGlHelper.lastBrightnessX;
		float lasty = OpenGlHelper.lastBrightnessY;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
		// Additive blend: source colour times alpha is added to what the first pass drew.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		objModel.renderPart("body");
		renderlegs(entity);
		// Legs are drawn before the body yaw is undone and the head after it, so each part sees
		// the same matrix as in the first pass.
		GL11.glRotatef(0F - (180F - entity.field_70177_z), 0F, 1F, 0F);
		renderhead(entity);

		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA for colour, with one and zero
		// for alpha, which resets the additive blend.
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glEnable(GL11.GL_LIGHTING);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);

		//图形渲染结束
		GL11.glPopMatrix();
	}
	
	private void renderhead(EntityTSFtake3 entity) {
		GL11.glPushMatrix();
		// Translating up, rotating, then translating back turns the head about a pivot at height
		// 3.84 instead of the model origin.
		GL11.glTranslatef(0F, 3.84F, 0F);
		GL11.glRotatef(180F - entity.field_70759_as, 0F, 1F, 0F);
		GL11.glRotatef(entity.field_70125_A,1F, 0F, 0F);
		GL11.glTranslatef(0F, -3.84F, 0F);

		objModel.renderPart("head");
		GL11.glPopMatrix();
	}

	private void renderlegs(EntityTSFtake3 entity) {
		float ft = entity.field_70173_aa;
		// Amplitudes from one sine: thighs and arms swing ±40 degrees, legs bend ±50 degrees and
		// shift ±0.55 on z.
		float swing = (float) Math.sin(ft / 2.0929291F) * 40.0F;
		float rightthigh = (float) Math.sin(ft / 2.0929291F) * 0.55F;
		float forleg = (float) Math.sin(ft / 2.0929291F) * 0.15F;
		
		// Folded to 0..0.15 so both legs lift on every half of the stride.
		if(forleg <0F) {
			forleg = 0F - forleg;
		}
		
		float rightforleg = (float) Math.sin(ft / 2.0929291F) * 50F;

		double d0 = (double) (entity.field_70165_t - entity.field_70169_q);
		double d1 = (double) (entity.field_70161_v - entity.field_70166_s);

		float rtt = (float) (d0 * d0 + d1 * d1);

		if(rtt > 0F) {
			renderobj(0, swing, 1F);
			renderleg(forleg, rightforleg, rightthigh);
		} else {
			// Standing pose: arms are drawn unrotated and each leg is tilted 10 degrees outward
			// about z at hip height 2.92.
			GL11.glPushMatrix();
			objModel.renderPart("rightarm");
			objModel.renderPart("leftarm");
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glTranslatef(0F, 2.92F, 0F);
			GL11.glRotatef(-10F, 0F, 0F, 1F);
			GL11.glTranslatef(0F, -2.92F, 0F);

			objModel.renderPart("rightthighs");
			objModel.renderPart("rightleg");
			GL11.glPopMatrix();

			GL11.glPushMatrix();
			GL11.glTranslatef(0F, 2.92F, 0F);
			GL11.glRotatef(10F, 0F, 0F, 1F);
			GL11.glTranslatef(0F, -2.92F, 0F);

			objModel.renderPart("leftthighs");
			objModel.renderPart("leftleg");
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Example at sine 1: the right leg turns -20 degrees and the left leg 80 degrees about x
	 * around height 2, both raised 0.15 and pushed ±0.55 on z.
	 */
	private void renderleg(float forleg, float rightforleg, float rightthigh) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 0F, rightthigh);
		GL11.glTranslatef(0F, forleg, 0F);
		GL11.glTranslatef(0F, 2F, 0F);
		GL11.glRotatef(-rightforleg + 30F, 1F, 0F, 0F);
		GL11.glTranslatef(0F, -2F, 0F);

		objModel.renderPart("rightleg");
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 0F, -rightthigh);
		GL11.glTranslatef(0F, forleg, 0F);
		GL11.glTranslatef(0F, 2F, 0F);
		GL11.glRotatef(rightforleg + 30F, 1F, 0F, 0F);
		GL11.glTranslatef(0F, -2F, 0F);

		objModel.renderPart("leftleg");
		GL11.glPopMatrix();
	}

	/**
	 * thigh is the x component of the rotation axis. The left thigh and right arm get +(origin +
	 * swing) and the right thigh and left arm get the negative, so diagonal limbs move together.
	 */
	private void renderobj(float origin, float swing, float thigh) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 2.92F, 0F);
		GL11.glRotatef(origin + swing, thigh, 0F, 0F);
		GL11.glTranslatef(0F, -2.92F, 0F);

		objModel.renderPart("leftthighs");
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 3.72F, 0F);
		GL11.glRotatef(origin + swing, thigh, 0F, 0F);
		GL11.glTranslatef(0F, -3.72F, 0F);

		objModel.renderPart("rightarm");
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 2.92F, 0F);
		GL11.glRotatef(0F -(origin + swing), thigh, 0F, 0F);
		GL11.glTranslatef(0F, -2.92F, 0F);

		objModel.renderPart("rightthighs");
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 3.72F, 0F);
		GL11.glRotatef(0F -(origin + swing), thigh, 0F, 0F);
		GL11.glTranslatef(0F, -3.72F, 0F);

		objModel.renderPart("leftarm");
		GL11.glPopMatrix();
	}
	
	/**
	 * par2 is unused; the scale depends only on this.scale.
	 */
	protected void scaleModel(EntityTSFtake3 entity, float par2) {
		GL11.glScalef(1F + this.scale, 1F + this.scale, 1F + this.scale);
	}

	protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float par2) {
		this.scaleModel((EntityTSFtake3) par1EntityLivingBase, par2);
	}
	
	protected ResourceLocation func_110775_a(Entity par1Entity) {
		return tftexture;
	}
}
