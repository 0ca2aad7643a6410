/*
 * Builds a 22-box model with a fixed 128 by 64 texture: four flat base layers plus eighteen boxes,
 * most of which share one upward tilt. The constructor fixes each box's texture offset, size,
 * position and starting angles, and hangs all of them from one shared pivot at (0, 9, 0). On each
 * draw, func_78088_a first calls func_78087_a, which copies a single yaw onto every part, and then
 * draws all parts at the given scale. As a result the whole model turns as one rigid piece while
 * each box keeps its own x tilt.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelTurret3 extends ModelBase
{
	/**
	 * Each gun part gets its geometry once in the constructor; after that only its y angle is
	 * rewritten, on every draw.
	 */
	ModelRenderer gun1;
	ModelRenderer gun2;
	ModelRenderer gun3;
	ModelRenderer gun4;
	ModelRenderer gun5;
	ModelRenderer gun6;
	ModelRenderer gun7;
	ModelRenderer gun8;
	ModelRenderer gun9;
	ModelRenderer gun10;
	ModelRenderer gun11;
	ModelRenderer gun12;
	ModelRenderer gun13;
	ModelRenderer gun14;
	ModelRenderer gun15;
	ModelRenderer gun16;
	ModelRenderer gun17;
	ModelRenderer gun18;
	/**
	 * body1's y angle is the source value that every other part copies in func_78087_a.
	 */
	ModelRenderer body1;
	ModelRenderer body2;
	ModelRenderer body3;
	ModelRenderer body4;

	/**
	 * Every part goes through the same steps: a texture offset, a box, the common pivot (0, 9, 0),
	 * the texture size, field_78809_i set true, and starting angles. Because the pivot is shared,
	 * a yaw applied later turns all parts about one axis.
	 */
	public ModelTurret3()
	{
		// Set to 128 by 64, and each part repeats these values in func_78787_b, so a texture of a
		// different size needs all of them changed together.
		this.field_78090_t = 128;
		this.field_78089_u = 64;
		this.gun1 = new ModelRenderer(this, 0, 1);
		// gun1 spans z from -43 to -25 (-43 plus length 18). gun2 continues from -25 to -13 and
		// gun3 from -13 to -1, so the three pieces join end to end.
		this.gun1.func_78789_a(-1F, -1F, -43F, 2, 2, 18);
		this.gun1.func_78793_a(0F, 9F, 0F);
		this.gun1.func_78787_b(128, 64);
		this.gun1.field_78809_i = true;
		// -0.6981317 rad is 40 degrees (40 × π/180). Every gun part except gun12, gun16 and gun17
		// uses this x tilt, so those parts pitch together about the shared pivot.
		this.setRotation(this.gun1, -0.6981317F, 0F, 0F);
		this.gun2 = new ModelRenderer(this, 0, 22);
		this.gun2.func_78789_a(-1.5F, -1.5F, -25F, 3, 3, 12);
		this.gun2.func_78793_a(0F, 9F, 0F);
		this.gun2.func_78787_b(128, 64);
		this.gun2.field_78809_i = true;
		this.setRotation(this.gun2, -0.6981317F, 0F, 0F);
		this.gun3 = new ModelRenderer(this, 0, 22);
		this.gun3.func_78789_a(-1.5F, -1.5F, -13F, 3, 3, 12);
		this.gun3.func_78793_a(0F, 9F, 0F);
		this.gun3.func_78787_b(128, 64);
		this.gun3.field_78809_i = true;
		this.setRotation(this.gun3, -0.6981317F, 0F, 0F);
		this.gun4 = new ModelRenderer(this, 29, 33);
		this.gun4.func_78789_a(-1F, -3F, -14F, 2, 2, 13);
		this.gun4.func_78793_a(0F, 9F, 0F);
		this.gun4.func_78787_b(128, 64);
		this.gun4.field_78809_i = true;
		this.setRotation(this.gun4, -0.6981317F, 0F, 0F);
		this.gun5 = new ModelRenderer(this, 29, 33);
		this.gun5.func_78789_a(-1F, 1F, -14F, 2, 2, 13);
		this.gun5.func_78793_a(0F, 9F, 0F);
		this.gun5.func_78787_b(128, 64);
		this.gun5.field_78809_i = true;
		this.setRotation(this.gun5, -0.6981317F, 0F, 0F);
		this.gun6 = new ModelRenderer(this, 29, 33);
		this.gun6.func_78789_a(-3F, -1F, -14F, 2, 2, 13);
		this.gun6.func_78793_a(0F, 9F, 0F);
		this.gun6.func_78787_b(128, 64);
		this.gun6.field_78809_i = true;
		this.setRotation(this.gun6, -0.6981317F, 0F, 0F);
		this.gun7 = new ModelRenderer(this, 29, 33);
		this.gun7.func_78789_a(1F, -1F, -14F, 2, 2, 13);
		this.gun7.func_78793_a(0F, 9F, 0F);
		this.gun7.func_78787_b(128, 64);
		this.gun7.field_78809_i = true;
		this.setRotation(this.gun7, -0.6981317F, 0F, 0F);
		this.gun8 = new ModelRenderer(this, 0, 47);
		// gun8 spans z 7 to 13 and gun9 spans 13 to 19, so the two boxes meet face to face.
		this.gun8.func_78789_a(-3F, -3F, 7F, 6, 6, 6);
		this.gun8.func_78793_a(0F, 9F, 0F);
		this.gun8.func_78787_b(128, 64);
		this.gun8.field_78809_i = true;
		this.setRotation(this.gun8, -0.6981317F, 0F, 0F);
		this.gun9 = new ModelRenderer(this, 0, 37);
		this.gun9.func_78789_a(-2F, -2F, 13F, 4, 4, 6);
		this.gun9.func_78793_a(0F, 9F, 0F);
		this.gun9.func_78787_b(128, 64);
		this.gun9.field_78809_i = true;
		this.setRotation(this.gun9, -0.6981317F, 0F, 0F);
		this.gun10 = new ModelRenderer(this, 44, 0);
		this.gun10.func_78789_a(-4F, -4F, -1F, 8, 9, 8);
		this.gun10.func_78793_a(0F, 9F, 0F);
		this.gun10.func_78787_b(128, 64);
		this.gun10.field_78809_i = true;
		this.setRotation(this.gun10, -0.6981317F, 0F, 0F);
		this.gun11 = new ModelRenderer(this, 44, 17);
		this.gun11.func_78789_a(-6F, 5F, -1.5F, 12, 2, 9);
		this.gun11.func_78793_a(0F, 9F, 0F);
		this.gun11.func_78787_b(128, 64);
		this.gun11.field_78809_i = true;
		this.setRotation(this.gun11, -0.6981317F, 0F, 0F);
		this.gun12 = new ModelRenderer(this, 76, 0);
		this.gun12.func_78789_a(-3F, 6F, -3F, 6, 4, 6);
		this.gun12.func_78793_a(0F, 9F, 0F);
		this.gun12.func_78787_b(128, 64);
		this.gun12.field_78809_i = true;
		// gun12 has no tilt, so it stays level while the tilted parts around it pitch.
		this.setRotation(this.gun12, 0F, 0F, 0F);
		this.gun13 = new ModelRenderer(this, 26, 0);
		this.gun13.func_78789_a(1F, -6F, 0F, 2, 2, 6);
		this.gun13.func_78793_a(0F, 9F, 0F);
		this.gun13.func_78787_b(128, 64);
		this.gun13.field_78809_i = true;
		this.setRotation(this.gun13, -0.6981317F, 0F, 0F);
		this.gun14 = new ModelRenderer(this, 26, 8);
		this.gun14.func_78789_a(-2F, -8F, 1F, 1, 4, 1);
		this.gun14.func_78793_a(0F, 9F, 0F);
		this.gun14.func_78787_b(128, 64);
		this.gun14.field_78809_i = true;
		this.setRotation(this.gun14, -0.6981317F, 0F, 0F);
		this.gun15 = new ModelRenderer(this, 0, 12);
		this.gun15.func_78789_a(-5F, -5F, 4F, 5, 2, 4);
		this.gun15.func_78793_a(0F, 9F, 0F);
		this.gun15.func_78787_b(128, 64);
		this.gun15.field_78809_i = true;
		this.setRotation(this.gun15, -0.6981317F, 0F, 0F);
		this.gun16 = new ModelRenderer(this, 36, 28);
		this.gun16.func_78789_a(-1F, -12F, -28F, 2, 2, 25);
		this.gun16.func_78793_a(0F, 9F, 0F);
		this.gun16.func_78787_b(128, 64);
		this.gun16.field_78809_i = true;
		// 0.8726646 rad is 50 degrees. Its positive sign tilts gun16 the opposite way from the -40
		// degree parts.
		this.setRotation(this.gun16, 0.8726646F, 0F, 0F);
		this.gun17 = new ModelRenderer(this, 0, 5);
		this.gun17.func_78789_a(-2F, 13F, -27.5F, 4, 2, 4);
		this.gun17.func_78793_a(0F, 9F, 0F);
		this.gun17.func_78787_b(128, 64);
		this.gun17.field_78809_i = true;
		// gun17 is also left untilted; only its yaw changes at draw time.
		this.setRotation(this.gun17, 0F, 0F, 0F);
		this.gun18 = new ModelRenderer(this, 0, 0);
		this.gun18.func_78789_a(-2.5F, -1.5F, -41F, 5, 3, 1);
		this.gun18.func_78793_a(0F, 9F, 0F);
		this.gun18.func_78787_b(128, 64);
		this.gun18.field_78809_i = true;
		this.setRotation(this.gun18, -0.6981317F, 0F, 0F);
		this.body1 = new ModelRenderer(this, 100, 0);
		// The body boxes stack downward without gaps: y runs 10–11, 11–12, 12–14 and 14–15. Their
		// widths grow 6, 8, 12, 16 to form a stepped base.
		this.body1.func_78789_a(-3F, 10F, -4F, 6, 1, 8);
		this.body1.func_78793_a(0F, 9F, 0F);
		this.body1.func_78787_b(128, 64);
		this.body1.field_78809_i = true;
		this.setRotation(this.body1, 0F, 0F, 0F);
		this.body2 = new ModelRenderer(this, 92, 9);
		this.body2.func_78789_a(-4F, 11F, -5F, 8, 1, 10);
		this.body2.func_78793_a(0F, 9F, 0F);
		this.body2.func_78787_b(128, 64);
		this.body2.field_78809_i = true;
		this.setRotation(this.body2, 0F, 0F, 0F);
		this.body3 = new ModelRenderer(this, 80, 20);
		this.body3.func_78789_a(-6F, 12F, -6F, 12, 2, 12);
		this.body3.func_78793_a(0F, 9F, 0F);
		this.body3.func_78787_b(128, 64);
		this.body3.field_78809_i = true;
		this.setRotation(this.body3, 0F, 0F, 0F);
		this.body4 = new ModelRenderer(this, 65, 34);
		this.body4.func_78789_a(-8F, 14F, -8F, 16, 1, 16);
		this.body4.func_78793_a(0F, 9F, 0F);
		this.body4.func_78787_b(128, 64);
		this.body4.field_78809_i = true;
		this.setRotation(this.body4, 0F, 0F, 0F);
	}

	/**
	 * Angles are refreshed before any part is drawn; drawing first would use the yaw left over
	 * from the previous call. Render's par5 arrives as par4 in func_78087_a, so it is the yaw in
	 * degrees.
	 */
	@Override
	public void func_78088_a(Entity entity, final float par2, final float par3, final float par4, final float par5, final float par6, final float par7)
	{
		super.func_78088_a(entity, par2, par3, par4, par5, par6, par7);
		this.func_78087_a(par2, par3, par4, par5, par6, par7, entity);

		// This push must stay paired with the pop below, so the drawing leaves the GL matrix stack
		// at the depth it found it.
		GL11.glPushMatrix();
		// par7 is passed unchanged as the scale to every part, and parts are drawn in declaration
		// order.
		this.gun1.func_78785_a(par7);
		this.gun2.func_78785_a(par7);
		this.gun3.func_78785_a(par7);
		this.gun4.func_78785_a(par7);
		this.gun5.func_78785_a(par7);
		this.gun6.func_78785_a(par7);
		this.gun7.func_78785_a(par7);
		this.gun8.func_78785_a(par7);
		this.gun9.func_78785_a(par7);
		this.gun10.func_78785_a(par7);
		this.gun11.func_78785_a(par7);
		this.gun12.func_78785_a(par7);
		this.gun13.func_78785_a(par7);
		this.gun14.func_78785_a(par7);
		this.gun15.func_78785_a(par7);
		this.gun16.func_78785_a(par7);
		this.gun17.func_78785_a(par7);
		this.gun18.func_78785_a(par7);
		this.body1.func_78785_a(par7);
		this.body2.func_78785_a(par7);
		this.body3.func_78785_a(par7);
		this.body4.func_78785_a(par7);
		GL11.glPopMatrix();
	}

	/**
	 * Writes x, y and z to field_78795_f, field_78796_g and field_78808_h respectively. It is
	 * called only while building parts, so these are starting angles.
	 */
	private void setRotation(final ModelRenderer model, final float x, final float y, final float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Only par4 is read here; every argument also goes to the superclass first.
	 */
	@Override
	public void func_78087_a(final float par1, final float par2, final float par3, final float par4, final float par5, final float par6, final Entity par7Entity)
	{
		super.func_78087_a(par1, par2, par3, par4, par5, par6, par7Entity);

		// head yaw in degrees -> radians; every part turns with it
		this.body1.field_78796_g = par4 / 57.295776F;
		this.body2.field_78796_g = this.body1.field_78796_g;
		this.body3.field_78796_g = this.body1.field_78796_g;
		this.body4.field_78796_g = this.body1.field_78796_g;

		// These copies must follow the assignment to body1 above or they would take a stale yaw.
		// Only the y angle is written, so the x tilts set in the constructor are kept.
		this.gun1.field_78796_g = this.body1.field_78796_g;
		this.gun2.field_78796_g = this.body1.field_78796_g;
		this.gun3.field_78796_g = this.body1.field_78796_g;
		this.gun4.field_78796_g = this.body1.field_78796_g;
		this.gun5.field_78796_g = this.body1.field_78796_g;
		this.gun6.field_78796_g = this.body1.field_78796_g;
		this.gun7.field_78796_g = this.body1.field_78796_g;
		this.gun8.field_78796_g = this.body1.field_78796_g;
		this.gun8.field_78796_g = this.body1.field_78796_g;
		this.gun9.field_78796_g = this.body1.field_78796_g;
		this.gun10.field_78796_g = this.body1.field_78796_g;
		this.gun11.field_78796_g = this.body1.field_78796_g;
		this.gun12.field_78796_g = this.body1.field_78796_g;
		this.gun13.field_78796_g = this.body1.field_78796_g;
		this.gun14.field_78796_g = this.body1.field_78796_g;
		this.gun15.field_78796_g = this.body1.field_78796_g;
		this.gun16.field_78796_g = this.body1.field_78796_g;
		this.gun17.field_78796_g = this.body1.field_78796_g;
		this.gun18.field_78796_g = this.body1.field_78796_g;
	}

}
