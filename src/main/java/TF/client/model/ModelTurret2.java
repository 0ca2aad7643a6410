/*
 * Builds a turret out of thirty boxes (nine head, five body, eight leg and eight gun parts) and
 * draws them each frame, turning only the head and gun parts to follow an angle given in degrees.
 * The constructor sets up every part once. func_78088_a first calls func_78087_a to put that angle
 * on the head and gun parts, then draws every part between a GL matrix push and pop. Body and leg
 * parts keep the fixed angles from setRotation, so they never turn.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

//Turret Model
public class ModelTurret2 extends ModelBase {
	/**
	 * Head parts all share the point (0, 13, 0) and get the same yaw in func_78087_a, so they turn
	 * together as one piece about that point.
	 */
	ModelRenderer	head1;
	ModelRenderer	head2;
	ModelRenderer	head3;
	ModelRenderer	head4;
	ModelRenderer	head5;
	ModelRenderer	head6;
	ModelRenderer	head7;
	ModelRenderer	head8;
	ModelRenderer	head9;

	/**
	 * Body slabs hang from the same point at rising y offsets (0, 1, 4, 5, 6) with widths 14, 16,
	 * 14, 12, 8, forming the base under the head; func_78087_a never changes their angles.
	 */
	ModelRenderer	body1;
	ModelRenderer	body2;
	ModelRenderer	body3;
	ModelRenderer	body4;
	ModelRenderer	body5;

	/**
	 * Legs sit at the four corners (±8, 14, ±8); leg5 to leg8 reuse the corners and angles of leg1
	 * to leg4.
	 */
	ModelRenderer	leg1;
	ModelRenderer	leg2;
	ModelRenderer	leg3;
	ModelRenderer	leg4;
	ModelRenderer	leg5;
	ModelRenderer	leg6;
	ModelRenderer	leg7;
	ModelRenderer	leg8;

	/**
	 * Gun parts take the head's yaw in func_78087_a, so the barrel turns with the head.
	 */
	ModelRenderer	gun1;
	ModelRenderer	gun2;
	ModelRenderer	gun3;
	ModelRenderer	gun4;
	ModelRenderer	gun5;
	ModelRenderer	gun6;
	ModelRenderer	gun7;
	ModelRenderer	gun8;

	public ModelTurret2() {
		// These 128 and 64 are repeated in every part's func_78787_b call, so changing the texture
		// size means changing all of those calls too.
		field_78090_t = 128;
		field_78089_u = 64;

		head1 = new ModelRenderer(this, 48, 30);
		head1.func_78789_a(-3F, -1F, -3F, 6, 1, 6);
		head1.func_78793_a(0F, 13F, 0F);
		head1.func_78787_b(128, 64);
		head1.field_78809_i = true;
		setRotation(head1, 0F, 0F, 0F);
		head2 = new ModelRenderer(this, 56, 37);
		head2.func_78789_a(-5F, -2F, -5F, 10, 1, 10);
		head2.func_78793_a(0F, 13F, 0F);
		head2.func_78787_b(128, 64);
		head2.field_78809_i = true;
		setRotation(head2, 0F, 0F, 0F);
		head3 = new ModelRenderer(this, 64, 48);
		head3.func_78789_a(-6F, -6F, -6F, 12, 4, 12);
		head3.func_78793_a(0F, 13F, 0F);
		head3.func_78787_b(128, 64);
		head3.field_78809_i = true;
		setRotation(head3, 0F, 0F, 0F);
		head4 = new ModelRenderer(this, 88, 36);
		head4.func_78789_a(-5F, -7F, -5F, 10, 1, 10);
		head4.func_78793_a(0F, 13F, 0F);
		head4.func_78787_b(128, 64);
		head4.field_78809_i = true;
		setRotation(head4, 0F, 0F, 0F);
		head5 = new ModelRenderer(this, 88, 19);
		head5.func_78789_a(-7F, -5F, -3F, 14, 2, 6);
		head5.func_78793_a(0F, 13F, 0F);
		head5.func_78787_b(128, 64);
		head5.field_78809_i = true;
		setRotation(head5, 0F, 0F, 0F);
		head6 = new ModelRenderer(this, 109, 28);
		head6.func_78789_a(2F, -9F, -2F, 2, 2, 5);
		head6.func_78793_a(0F, 13F, 0F);
		head6.func_78787_b(128, 64);
		head6.field_78809_i = true;
		setRotation(head6, 0F, 0F, 0F);
		head7 = new ModelRenderer(this, 97, 29);
		head7.func_78789_a(-3F, -12F, -3F, 1, 5, 1);
		head7.func_78793_a(0F, 13F, 0F);
		head7.func_78787_b(128, 64);
		head7.field_78809_i = true;
		setRotation(head7, 0F, 0F, 0F);
		head8 = new ModelRenderer(this, 77, 27);
		head8.func_78789_a(-7F, -8F, 2F, 5, 3, 5);
		head8.func_78793_a(0F, 13F, 0F);
		head8.func_78787_b(128, 64);
		head8.field_78809_i = true;
		setRotation(head8, 0F, 0F, 0F);
		head9 = new ModelRenderer(this, 101, 31);
		head9.func_78789_a(1F, -8F, -1F, 1, 1, 3);
		head9.func_78793_a(0F, 13F, 0F);
		head9.func_78787_b(128, 64);
		head9.field_78809_i = true;
		setRotation(head9, 0F, 0F, 0F);

		body1 = new ModelRenderer(this, 0, 0);
		body1.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
		body1.func_78793_a(0F, 13F, 0F);
		body1.func_78787_b(128, 64);
		body1.field_78809_i = true;
		setRotation(body1, 0F, 0F, 0F);
		body2 = new ModelRenderer(this, 0, 45);
		body2.func_78789_a(-8F, 1F, -8F, 16, 3, 16);
		body2.func_78793_a(0F, 13F, 0F);
		body2.func_78787_b(128, 64);
		body2.field_78809_i = true;
		setRotation(body2, 0F, 0F, 0F);
		body3 = new ModelRenderer(this, 0, 30);
		body3.func_78789_a(-7F, 4F, -7F, 14, 1, 14);
		body3.func_78793_a(0F, 13F, 0F);
		body3.func_78787_b(128, 64);
		body3.field_78809_i = true;
		setRotation(body3, 0F, 0F, 0F);
		body4 = new ModelRenderer(this, 0, 17);
		body4.func_78789_a(-6F, 5F, -6F, 12, 1, 12);
		body4.func_78793_a(0F, 13F, 0F);
		body4.func_78787_b(128, 64);
		body4.field_78809_i = true;
		setRotation(body4, 0F, 0F, 0F);
		body5 = new ModelRenderer(this, 43, 0);
		body5.func_78789_a(-4F, 6F, -4F, 8, 1, 8);
		body5.func_78793_a(0F, 13F, 0F);
		body5.func_78787_b(128, 64);
		body5.field_78809_i = true;
		setRotation(body5, 0F, 0F, 0F);

		leg1 = new ModelRenderer(this, 76, 0);
		leg1.func_78789_a(-2F, -2F, -2F, 4, 15, 4);
		leg1.func_78793_a(-8F, 14F, -8F);
		leg1.func_78787_b(128, 64);
		leg1.field_78809_i = true;
		// 0.3490659 is 20 × π / 180, a 20 degree tilt in radians. The first angle takes the sign
		// of the corner's z (leg1 at z = -8 gets -0.349), and the third angle takes the opposite
		// sign of the corner's x (x = -8 gives +0.349), so each leg splays outward from its own
		// corner.
		setRotation(leg1, -0.3490659F, 0F, 0.3490659F);
		leg2 = new ModelRenderer(this, 76, 0);
		leg2.func_78789_a(-2F, -2F, -2F, 4, 15, 4);
		leg2.func_78793_a(8F, 14F, -8F);
		leg2.func_78787_b(128, 64);
		leg2.field_78809_i = true;
		setRotation(leg2, -0.3490659F, 0F, -0.3490659F);
		leg3 = new ModelRenderer(this, 76, 0);
		leg3.func_78789_a(-2F, -2F, -2F, 4, 15, 4);
		leg3.func_78793_a(-8F, 14F, 8F);
		leg3.func_78787_b(128, 64);
		leg3.field_78809_i = true;
		setRotation(leg3, 0.3490659F, 0F, 0.3490659F);
		leg4 = new ModelRenderer(this, 76, 0);
		leg4.func_78789_a(-2F, -2F, -2F, 4, 15, 4);
		leg4.func_78793_a(8F, 14F, 8F);
		leg4.func_78787_b(128, 64);
		leg4.field_78809_i = true;
		setRotation(leg4, 0.3490659F, 0F, -0.3490659F);
		// Each of these boxes shares the point and angles of the matching leg above, and spans y 8
		// to 11 inside that leg's -2 to 13 range, so it stays fixed partway down the tilted leg.
		leg5 = new ModelRenderer(this, 103, 50);
		leg5.func_78789_a(-3F, 8F, -3F, 6, 3, 6);
		leg5.func_78793_a(-8F, 14F, -8F);
		leg5.func_78787_b(128, 64);
		leg5.field_78809_i = true;
		setRotation(leg5, -0.3490659F, 0F, 0.3490659F);
		leg6 = new ModelRenderer(this, 103, 50);
		leg6.func_78789_a(-3F, 8F, -3F, 6, 3, 6);
		leg6.func_78793_a(8F, 14F, -8F);
		leg6.func_78787_b(128, 64);
		leg6.field_78809_i = true;
		setRotation(leg6, -0.3490659F, 0F, -0.3490659F);
		leg7 = new ModelRenderer(this, 103, 50);
		leg7.func_78789_a(-3F, 8F, -3F, 6, 3, 6);
		leg7.func_78793_a(-8F, 14F, 8F);
		leg7.func_78787_b(128, 64);
		leg7.field_78809_i = true;
		setRotation(leg7, 0.3490659F, 0F, 0.3490659F);
		leg8 = new ModelRenderer(this, 103, 50);
		leg8.func_78789_a(-3F, 8F, -3F, 6, 3, 6);
		leg8.func_78793_a(8F, 14F, 8F);
		leg8.func_78787_b(128, 64);
		leg8.field_78809_i = true;
		setRotation(leg8, 0.3490659F, 0F, -0.3490659F);

		gun1 = new ModelRenderer(this, 40, 16);
		gun1.func_78789_a(-1F, -8F, -4F, 2, 1, 5);
		gun1.func_78793_a(0F, 13F, 0F);
		gun1.func_78787_b(128, 64);
		gun1.field_78809_i = true;
		setRotation(gun1, 0F, 0F, 0F);
		gun2 = new ModelRenderer(this, 0, 16);
		gun2.func_78789_a(-6F, -2F, -7F, 4, 9, 1);
		// gun2 and gun3 use 2 as the second coordinate where the other head and gun parts use 13,
		// so the shared yaw turns them about a point higher up than the rest.
		gun2.func_78793_a(0F, 2F, 0F);
		gun2.func_78787_b(128, 64);
		gun2.field_78809_i = true;
		setRotation(gun2, 0F, 0F, 0F);
		gun3 = new ModelRenderer(this, 0, 16);
		gun3.func_78789_a(-2F, -2F, -7F, 4, 9, 1);
		gun3.func_78793_a(0F, 2F, 0F);
		gun3.func_78787_b(128, 64);
		gun3.field_78809_i = true;
		setRotation(gun3, 0F, 0F, 0F);
		gun4 = new ModelRenderer(this, 92, 0);
		// gun4, gun6 and gun7 are 10 long and run end to end along z (-25 to -15, -15 to -5, -5 to
		// 5), with gun8 continuing from 5 to 11. gun5 is a one-deep 4 by 4 box at z = -22,
		// wrapping the 3 by 3 barrel.
		gun4.func_78789_a(-1.5F, -11F, -25F, 3, 3, 10);
		gun4.func_78793_a(0F, 13F, 0F);
		gun4.func_78787_b(128, 64);
		gun4.field_78809_i = true;
		setRotation(gun4, 0F, 0F, 0F);
		gun5 = new ModelRenderer(this, 0, 0);
		gun5.func_78789_a(-2F, -11.5F, -22F, 4, 4, 1);
		gun5.func_78793_a(0F, 13F, 0F);
		gun5.func_78787_b(128, 64);
		gun5.field_78809_i = true;
		setRotation(gun5, 0F, 0F, 0F);
		gun6 = new ModelRenderer(this, 92, 0);
		gun6.func_78789_a(-1.5F, -11F, -15F, 3, 3, 10);
		gun6.func_78793_a(0F, 13F, 0F);
		gun6.func_78787_b(128, 64);
		setRotation(gun6, 0F, 0F, 0F);
		gun7 = new ModelRenderer(this, 92, 0);
		gun7.func_78789_a(-1.5F, -11F, -5F, 3, 3, 10);
		gun7.func_78793_a(0F, 13F, 0F);
		gun7.func_78787_b(128, 64);
		setRotation(gun7, 0F, 0F, 0F);
		gun8 = new ModelRenderer(this, 55, 16);
		gun8.func_78789_a(-1.5F, -12F, 5F, 3, 8, 6);
		gun8.func_78793_a(0F, 13F, 0F);
		gun8.func_78787_b(128, 64);
		setRotation(gun8, 0F, 0F, 0F);

	}

	@Override
	public void func_78088_a(final Entity entity, final float f, final float f1, final float f2,
			final float f3, final float f4, final float f5)
	{
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		// Angles must be set before the draw calls below; otherwise parts would be drawn with the
		// previous frame's yaw.
		func_78087_a(f, f1, f2, f3, f4, f5, entity);
		// The push and pop keep any matrix change made while drawing the parts from leaking into
		// whatever is drawn after this model.
		GL11.glPushMatrix();
		head1.func_78785_a(f5);
		head2.func_78785_a(f5);
		head3.func_78785_a(f5);
		head4.func_78785_a(f5);
		head5.func_78785_a(f5);
		head6.func_78785_a(f5);
		head7.func_78785_a(f5);
		head8.func_78785_a(f5);
		head9.func_78785_a(f5);
		body1.func_78785_a(f5);
		body2.func_78785_a(f5);
		body3.func_78785_a(f5);
		body4.func_78785_a(f5);
		body5.func_78785_a(f5);
		leg1.func_78785_a(f5);
		leg2.func_78785_a(f5);
		leg3.func_78785_a(f5);
		leg4.func_78785_a(f5);
		leg5.func_78785_a(f5);
		leg6.func_78785_a(f5);
		leg7.func_78785_a(f5);
		leg8.func_78785_a(f5);
		gun1.func_78785_a(f5);
		gun2.func_78785_a(f5);
		gun3.func_78785_a(f5);
		gun4.func_78785_a(f5);
		gun5.func_78785_a(f5);
		gun6.func_78785_a(f5);
		gun7.func_78785_a(f5);
		gun8.func_78785_a(f5);
		GL11.glPopMatrix();
	}

	/**
	 * Used only during construction; the three arguments are radians, written straight into the
	 * part's three angle fields.
	 */
	private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(final float f, final float f1, final float f2, final float f3,
			final float f4, final float f5, final Entity entity)
	{
		// 弧度角*(Math.PI/180)
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		// Converts f3 from degrees to radians by dividing by 180/π; for example f3 = 90 gives
		// 1.5708 and f3 = -45 gives -0.7854.
		head1.field_78796_g = f3 / (180F / (float) Math.PI);
		// The other parts copy head1's value instead of recomputing it, so head1 must be assigned
		// first; leg and body angles are left as the constructor set them.
		head2.field_78796_g = head1.field_78796_g;
		head3.field_78796_g = head1.field_78796_g;
		head4.field_78796_g = head1.field_78796_g;
		head5.field_78796_g = head1.field_78796_g;
		head6.field_78796_g = head1.field_78796_g;
		head7.field_78796_g = head1.field_78796_g;
		head8.field_78796_g = head1.field_78796_g;
		head9.field_78796_g = head1.field_78796_g;

		gun1.field_78796_g = head1.field_78796_g;
		gun2.field_78796_g = head1.field_78796_g;
		gun3.field_78796_g = head1.field_78796_g;
		gun4.field_78796_g = head1.field_78796_g;
		gun5.field_78796_g = head1.field_78796_g;
		gun6.field_78796_g = head1.field_78796_g;
		gun7.field_78796_g = head1.field_78796_g;
		gun8.field_78796_g = head1.field_78796_g;

	}

}
