/*
 * Draws an EntityTSFwada from a multi-part OBJ model twice on one matrix stack. The first pass
 * uses the body texture with lighting. The second uses the eye texture unlit and additively
 * blended, so it glows over the first. doRender also writes the entity's field_70177_z angle,
 * easing or snapping it toward field_70759_as, the angle renderhead turns the head by. One moving
 * test on the dx, dz deltas picks the bob, the walking pose and the snap, and each helper pushes
 * and pops its own matrices.
 */
package TF.client.render;

import TF.entity.monster.EntityTSFwada;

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
public class RenderTF11 extends Render {
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF11.png");
	private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF11eye.png");
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TF11.obj"));
	private float scale;

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.doRender((EntityTSFwada) entity, x, y, z, yaw, partialTicks);
	}

	/**
	 * Wraps end - start into [-180, 180) by whole turns and moves that fraction of it. For
	 * example, start 10 and end 300 give 290, which wraps to -70, so 0.05 returns 6.5.
	 */
	private float interpolateRotation(float start, float end, float fraction) {
		float diff;

		for (diff = end - start; diff < -180.0F; diff += 360.0F)
			;

		while (diff >= 180.0F) {
			diff -= 360.0F;
		}

		return start + fraction * diff;
	}

	public void doRender(EntityTSFwada entity, double x, double y, double z, float yaw, float partialTicks) {
		this.func_110777_b(entity);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		if (entity.field_70725_aQ > 0) {
			GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
		}

		float yawDiff;

		// If the head and body angles differ by more than 70 degrees, the stored body angle moves
		// 5% of the gap toward the head on each render call. For example, body 0 and head -90 give
		// -4.5.
		yawDiff = MathHelper.func_76142_g((float) ((double) entity.field_70759_as - (double) entity.field_70177_z));
		double yawDiff2 = Math.abs(yawDiff);

		if (yawDiff2 > 70.0D) {
			entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);
		}

		double dx = entity.field_70165_t - entity.field_70169_q;
		double dz = entity.field_70161_v - entity.field_70166_s;
		// Any nonzero squared step counts as moving; there is no threshold.
		float moveSq = (float) (dx * dx + dz * dz);

		// bob up and down while walking
		if (moveSq > 0.0F) {
			float ticks = (float) entity.field_70173_aa;
			// The absolute sine keeps the lift between 0 and 0.1 upward, so the body never sinks
			// below rest.
			float bob = (float) Math.sin((double) (ticks / 2.0929291F)) * 0.1F;

			if (bob < 0.0F) {
				bob = -bob;
			}

			GL11.glTranslatef(0.0F, bob, 0.0F);
			// While moving, the body angle is set to the head angle outright, overriding the
			// easing above.
			entity.field_70177_z = entity.field_70759_as;
		}
		// Drawn before the body rotation, the head turns only by its own angles.
		this.renderhead(entity);

		GL11.glRotatef(180F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
		this.renderlegs(entity);
		objModel.renderPart("body");

		// second pass: eye texture at full brightness with additive blending
		this.func_110776_a(tfeyes);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		float lastX = OpenGlHelper.lastBrightnessX;
		float lastY = OpenGlHelper.lastBrightnessY;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		objModel.renderPart("body");
		this.renderlegs(entity);
		// Undoing the body rotation returns the matrix to where the first-pass head was drawn, so
		// both heads coincide.
		GL11.glRotatef(-(180F - entity.field_70177_z), 0.0F, 1.0F, 0.0F);
		this.renderhead(entity);
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastX, lastY);
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, which restore ordinary alpha
		// blending.
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	private void renderhead(EntityTSFwada entity) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 3.84F, 0.0F);
		GL11.glRotatef(180F - entity.field_70759_as, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entity.field_70125_A, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -3.84F, 0.0F);
		objModel.renderPart("head");
		GL11.glPopMatrix();
	}

	private void renderlegs(EntityTSFwada entity) {
		// All four values share one sine phase. At a sine of 0.5 they are 20 degrees, 0.325, 0.1
		// and 25 degrees.
		float ticks = (float) entity.field_70173_aa;
		float thighSwing = (float) Math.sin((double) (ticks / 2.0929291F)) * 40F;
		float legShift = (float) Math.sin((double) (ticks / 2.0929291F)) * 0.65F;
		float legLift = (float) Math.sin((double) (ticks / 2.0929291F)) * 0.2F;
		if (legLift < 0.0F) {
			legLift = -legLift;
		}
		float legSwing = (float) Math.sin((double) (ticks / 2.0929291F)) * 50F;
		double dx = entity.field_70165_t - entity.field_70169_q;
		double dz = entity.field_70161_v - entity.field_70166_s;
		float moveSq = (float) (dx * dx + dz * dz);
		// When standing still, each side's thigh and leg are tilted -10 or +10 degrees about Z
		// around the hip pivot at 2.92.
		if (moveSq > 0.0F) {
			this.renderobj(0F, thighSwing, 1F);
			this.renderleg(legLift, legSwing, legShift);
		} else {
			GL11.glPushMatrix();
			objModel.renderPart("rightarm");
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			objModel.renderPart("leftarm");
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glTranslatef(0.0F, 2.92F, 0.0F);
			GL11.glRotatef(-10, 0.0F, 0.0F, 1F);
			GL11.glTranslatef(0.0F, -2.92F, 0.0F);
			objModel.renderPart("rightthighs");
			objModel.renderPart("rightleg");
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glTranslatef(0.0F, 2.92F, 0.0F);
			GL11.glRotatef(10, 0.0F, 0.0F, 1F);
			GL11.glTranslatef(0.0F, -2.92F, 0.0F);
			objModel.renderPart("leftthighs");
			objModel.renderPart("leftleg");
			GL11.glPopMatrix();
		}
	}

	/**
	 * Each lower leg first turns about X around a pivot at 1.8, the right by 30 - swing and the
	 * left by 30 + swing. Swing 25 gives 5 and 55 degrees. The shift and lift are applied
	 * afterwards along unrotated axes, so they do not tilt with the leg.
	 */
	private void renderleg(float lift, float swing, float shift) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, shift);
		GL11.glTranslatef(0.0F, lift, 0.0F);

		GL11.glTranslatef(0.0F, 1.8F, 0.0F);
		GL11.glRotatef(-swing + 30, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -1.8F, 0.0F);
		objModel.renderPart("rightleg");
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 0.0F, -shift);
		GL11.glTranslatef(0.0F, lift, 0.0F);
		GL11.glTranslatef(0.0F, 1.8F, 0.0F);
		GL11.glRotatef(swing + 30, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -1.8F, 0.0F);
		objModel.renderPart("leftleg");
		GL11.glPopMatrix();
	}

	/**
	 * The thighs swing by opposite angles, base + swing and its negative, about X around the hip
	 * pivot at 2.92. The only caller passes base 0 and axis 1.
	 */
	private void renderobj(float base, float swing, float axis) {
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, 2.92F, 0.0F);
		GL11.glRotatef(base + swing, axis, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -2.92F, 0.0F);

		objModel.renderPart("leftthighs");

		GL11.glPopMatrix();
		GL11.glPushMatrix();

		objModel.renderPart("rightarm");

		GL11.glPopMatrix();
		GL11.glPushMatrix();

		GL11.glTranslatef(0.0F, 2.92F, 0.0F);
		GL11.glRotatef(-(base + swing), axis, 0.0F, 0.0F);
		GL11.glTranslatef(0.0F, -2.92F, 0.0F);

		objModel.renderPart("rightthighs");

		GL11.glPopMatrix();
		GL11.glPushMatrix();

		objModel.renderPart("leftarm");

		GL11.glPopMatrix();
	}

	protected void scaleModel(EntityTSFwada entity, float partialTicks) {
		GL11.glScalef(1.0F, 1.0F, 1.0F);
	}

	protected void preRenderCallback(EntityLivingBase entity, float partialTicks) {
		this.scaleModel((EntityTSFwada) entity, partialTicks);
	}

	/**
	 * Always returns the body texture; the eye texture is bound separately in doRender's second
	 * pass.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return tftexture;
	}
}
