/*
 * Draws the EntityTSFtake4 mob from an OBJ model in two passes: a textured pass, then an additive,
 * unlit, fixed-brightness redraw with the tfeyes texture. doRender turns field_70177_z toward
 * field_70759_as and adds a vertical bob when the entity's compared position values differ. It
 * then draws the head, limbs and body. renderlegs chooses between a walking swing and a still,
 * splayed pose. All limb motion follows sin(field_70173_aa / 2.0929291).
 */
package TF.client.render;

import TF.entity.monster.EntityTSFtake4;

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
public class RenderTF21D extends Render {

	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF21D.png");
	private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF21Deye.png");

	/**
	 * Every part drawn by this class is chosen by group name from this single model.
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TF21D.obj"));

	private float scale = 0F;

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Unchecked cast: an entity that is not an EntityTSFtake4 throws ClassCastException.
		doRender((EntityTSFtake4) entity, x, y, z, entityYaw, partialTicks);
	}

	/**
	 * Example: current 10, target 300 gives diff 290, wrapped to -70, and with fraction 0.05 the
	 * result is 6.5.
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

	public void doRender(EntityTSFtake4 entity, double x, double y, double z, float entityYaw, float partialTicks) {
		//贴图
		this.func_110777_b(entity);
		//图形渲染准备
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180F, 0F, 1F, 0F);

		GL11.glEnable(GL12.GL_RESCALE_NORMAL);


		if(entity.field_70725_aQ > 0) {
			GL11.glColor4f(0.1F, 0.1F, 0.1F, 1F);
		}

		float tt = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
		double ryawb = Math.abs(tt);

		// Only a wrapped gap above 70 degrees moves field_70177_z, by 5% per frame; the entity
		// field itself is changed.
		if(ryawb > 70D) {
			entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);
		}

		double d0 = (double) (entity.field_70165_t - entity.field_70169_q);
		double d1 = (double) (entity.field_70161_v - entity.field_70166_s);

		// A sum of squares, so any difference in either pair makes it positive and selects the
		// moving branch.
		float rtt = (float) (d0 * d0 + d1 * d1);

		if(rtt > 0F) {
			float ft = entity.field_70173_aa;
			float fp = (float) Math.sin(ft / 2.0929291F) * 0.1F;

			if(fp < 0F) {
				fp = 0F - fp;
			}

			GL11.glTranslatef(0, fp, 0);
			// While moving, the body yaw copies field_70759_as directly.
			entity.field_70177_z = entity.field_70759_as;
		}

		//头
		renderhead(entity);
		// renderhead runs before this turn because it applies its own yaw from field_70759_as.
		GL11.glRotatef(180F - entity.field_70177_z, 0F, 1F, 0F);
		//腿（行走动画整合）
		renderlegs(entity);

		objModel.renderPart("body");

		func_110776_a(tfeyes);

		// Lighting is turned off and the lightmap is forced to 240, 240 so the eye pass does not
		// depend on scene light.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);

		float lastx = OpenGlHelper.lastBrightnessX;
		float lasty = OpenGlHelper.lastBrightnessY;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		objModel.renderPart("body");
		renderlegs(entity);
		// Undoing the body yaw after the limbs leaves renderhead with the same matrix it had in
		// the first pass.
		GL11.glRotatef(0F - (180F - entity.field_70177_z), 0F, 1F, 0F);
		renderhead(entity);

		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
		// Restores GL_SRC_ALPHA / GL_ONE_MINUS_SRC_ALPHA blending for colour, after the additive
		// GL_ONE pass.
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glEnable(GL11.GL_LIGHTING);

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);

		//图形渲染结束
		GL11.glPopMatrix();
	}

	private void renderhead(EntityTSFtake4 entity) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 3.84F, 0F);
		// Yaw, then pitch from field_70125_A, both about a pivot at height 3.84.
		GL11.glRotatef(180F - entity.field_70759_as, 0F, 1F, 0F);
		GL11.glRotatef(entity.field_70125_A,1F, 0F, 0F);
		GL11.glTranslatef(0F, -3.84F, 0F);

		objModel.renderPart("head");
		GL11.glPopMatrix();
	}

	private void renderlegs(EntityTSFtake4 entity) {
		float ft = entity.field_70173_aa;
		float swing = (float) Math.sin(ft / 2.0929291F) * 40.0F;
		float rightthigh = (float) Math.sin(ft / 2.0929291F) * 0.55F;
		float forleg = (float) Math.sin(ft / 2.0929291F) * 0.15F;

		// The absolute value keeps the leg lift between 0 and 0.15.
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
			// Still pose: the arms keep their model position and the legs spread ±10 degrees about
			// z from hip height 2.92.
			GL11.glPushMatrix();
			objModel.renderPart("rightarm");
			GL11.glPopMatrix();

			GL11.glPushMatrix();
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
	 * The legs bend in opposite directions about a pivot at height 2, offset by 30 degrees. At
	 * sine 0.5 the right leg is at 5 degrees and the left at 55 degrees.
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
	 * Only the thighs swing here, about height 2.92, in opposite directions; the arms are drawn
	 * with no transform.
	 */
	private void renderobj(float origin, float swing, float thigh) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 2.92F, 0F);
		GL11.glRotatef(origin + swing, thigh, 0F, 0F);
		GL11.glTranslatef(0F, -2.92F, 0F);

		objModel.renderPart("leftthighs");
		GL11.glPopMatrix();

		GL11.glPushMatrix();

		objModel.renderPart("rightarm");
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 2.92F, 0F);
		GL11.glRotatef(0F -(origin + swing), thigh, 0F, 0F);
		GL11.glTranslatef(0F, -2.92F, 0F);

		objModel.renderPart("rightthighs");
		GL11.glPopMatrix();

		GL11.glPushMatrix();

		objModel.renderPart("leftarm");
		GL11.glPopMatrix();
	}

	/**
	 * Uniform scale of 1 + scale; with scale at 0 it leaves the model unchanged.
	 */
	protected void scaleModel(EntityTSFtake4 entity, float par2) {
		GL11.glScalef(1F + this.scale, 1F + this.scale, 1F + this.scale);
	}

	protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float par2) {
		this.scaleModel((EntityTSFtake4) par1EntityLivingBase, par2);
	}

	protected ResourceLocation func_110775_a(Entity par1Entity) {
		return tftexture;
	}
}
