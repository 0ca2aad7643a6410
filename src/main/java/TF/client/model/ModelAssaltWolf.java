/*
 * Builds a model out of 29 ModelRenderer boxes on a 64 by 64 texture and poses and draws it each
 * frame. The constructor places each box once, with func_78793_a values and starting angles.
 * func_78087_a then overwrites the angles of the head, ear, nose, leg and tail boxes from the
 * entity's motion. func_78088_a runs that pose step and draws every box at the given scale. Boxes
 * that share func_78793_a values turn as groups: the head parts use (0, 13.5, -7), Body and the
 * Shape boxes use (0, 14, 2), Mane and the cannons use (0, 14, -3), and the tail pieces use (0,
 * 12, 8).
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelAssaltWolf extends ModelBase
{
	ModelRenderer WolfHead;
	ModelRenderer Body;
	ModelRenderer Mane;
	ModelRenderer Leg1;
	ModelRenderer Leg2;
	ModelRenderer Leg3;
	ModelRenderer Leg4;
	ModelRenderer Tail;
	ModelRenderer Ear1;
	ModelRenderer Ear2;
	ModelRenderer Nose;
	ModelRenderer Shape1;
	ModelRenderer Shape2;
	ModelRenderer Shape3;
	ModelRenderer Shape4;
	ModelRenderer Shape5;
	ModelRenderer Shape6;
	ModelRenderer Shape7;
	ModelRenderer Shape8;
	ModelRenderer Shape9;
	ModelRenderer Shape10;
	ModelRenderer Shape11;
	ModelRenderer Shape12;
	ModelRenderer Shape13;
	ModelRenderer Tail2;
	ModelRenderer Tail3;
	ModelRenderer Nose2;
	ModelRenderer cannon1;
	ModelRenderer cannon2;

	public ModelAssaltWolf()
	{
		// Both values are set to 64, the same pair that every box passes to func_78787_b below.
		field_78090_t = 64;
		field_78089_u = 64;

		WolfHead = new ModelRenderer(this, 0, 0);
		WolfHead.func_78789_a(-3F, -3F, -2F, 6, 6, 4);
		WolfHead.func_78793_a(0F, 13.5F, -7F);
		WolfHead.func_78787_b(64, 64);
		setRotation(WolfHead, 0F, 0F, 0F);

		Body = new ModelRenderer(this, 18, 14);
		Body.func_78789_a(-3F, -2F, -3F, 6, 9, 6);
		Body.func_78793_a(0F, 14F, 2.0F);
		Body.func_78787_b(64, 64);
		// 1.570796 rad is 90°, so Body and Mane are both turned a quarter turn about X.
		setRotation(Body, 1.570796F, 0F, 0F);

		Mane = new ModelRenderer(this, 21, 0);
		Mane.func_78789_a(-4F, -3F, -3F, 8, 6, 7);
		Mane.func_78793_a(0F, 14F, -3F);
		Mane.func_78787_b(64, 64);
		setRotation(Mane, 1.570796F, 0F, 0F);

		// Leg1 to Leg4 share one box size and texture offset, and differ only in their
		// func_78793_a x (±1.5) and z (7 or -4).
		Leg1 = new ModelRenderer(this, 0, 18);
		Leg1.func_78789_a(-1F, 0F, -1F, 2, 8, 2);
		Leg1.func_78793_a(-1.5F, 16F, 7F);
		Leg1.func_78787_b(64, 64);
		setRotation(Leg1, 0F, 0F, 0F);

		Leg2 = new ModelRenderer(this, 0, 18);
		Leg2.func_78789_a(-1F, 0F, -1F, 2, 8, 2);
		Leg2.func_78793_a(1.5F, 16F, 7F);
		Leg2.func_78787_b(64, 64);
		setRotation(Leg2, 0F, 0F, 0F);

		Leg3 = new ModelRenderer(this, 0, 18);
		Leg3.func_78789_a(-1F, 0F, -1F, 2, 8, 2);
		Leg3.func_78793_a(-1.5F, 16F, -4F);
		Leg3.func_78787_b(64, 64);
		setRotation(Leg3, 0F, 0F, 0F);

		Leg4 = new ModelRenderer(this, 0, 18);
		Leg4.func_78789_a(-1F, 0F, -1F, 2, 8, 2);
		Leg4.func_78793_a(1.5F, 16F, -4F);
		Leg4.func_78787_b(64, 64);
		setRotation(Leg4, 0F, 0F, 0F);

		Tail = new ModelRenderer(this, 9, 18);
		Tail.func_78789_a(-1F, 0F, -1F, 2, 8, 2);
		Tail.func_78793_a(0F, 12F, 8F);
		Tail.func_78787_b(64, 64);
		// 1.130069 rad is about 64.7°. Tail, Tail2 and Tail3 share this X angle and point, and
		// func_78087_a only rewrites their Y angle, so this tilt stays for the life of the model.
		setRotation(Tail, 1.130069F, 0F, 0F);

		Ear1 = new ModelRenderer(this, 16, 14);
		Ear1.func_78789_a(-3F, -5F, 0F, 2, 2, 1);
		Ear1.func_78793_a(0F, 13.5F, -7F);
		Ear1.func_78787_b(64, 64);
		setRotation(Ear1, 0F, 0F, 0F);

		Ear2 = new ModelRenderer(this, 16, 14);
		Ear2.func_78789_a(1F, -5F, 0F, 2, 2, 1);
		Ear2.func_78793_a(0F, 13.5F, -7F);
		Ear2.func_78787_b(64, 64);
		setRotation(Ear2, 0F, 0F, 0F);

		Nose = new ModelRenderer(this, 0, 10);
		Nose.func_78789_a(-1.5F, 0F, -6F, 3, 2, 4);
		Nose.func_78793_a(0F, 13.5F, -7F);
		Nose.func_78787_b(64, 64);
		setRotation(Nose, 0F, 0F, 0F);

		// Shape1 to Shape12 share Body's func_78793_a point and an X angle of -0.3490659 rad
		// (-20°), so they lean as one block. Shapes 1 and 2, 3 and 4, 5 and 6, and 7 and 8 are
		// mirror pairs; for example, Shape1 spans x from -2.5 to -1.5 and Shape2 from 1.5 to 2.5.
		Shape1 = new ModelRenderer(this, 0, 29);
		Shape1.func_78789_a(-2.5F, -8.5F, -19F, 1, 1, 18);
		Shape1.func_78793_a(0F, 14F, 2.0F);
		Shape1.func_78787_b(64, 64);
		setRotation(Shape1, -0.3490659F, 0F, 0F);

		Shape2 = new ModelRenderer(this, 0, 29);
		Shape2.func_78789_a(1.5F, -8.5F, -19F, 1, 1, 18);
		Shape2.func_78793_a(0F, 14F, 2.0F);
		Shape2.func_78787_b(64, 64);
		setRotation(Shape2, -0.3490659F, 0F, 0F);

		Shape3 = new ModelRenderer(this, 0, 48);
		Shape3.func_78789_a(-3F, -8F, -11F, 2, 2, 10);
		Shape3.func_78793_a(0F, 14F, 2.0F);
		Shape3.func_78787_b(64, 64);
		setRotation(Shape3, -0.3490659F, 0F, 0F);

		Shape4 = new ModelRenderer(this, 0, 48);
		Shape4.func_78789_a(1F, -8F, -11F, 2, 2, 10);
		Shape4.func_78793_a(0F, 14F, 2.0F);
		Shape4.func_78787_b(64, 64);
		setRotation(Shape4, -0.3490659F, 0F, 0F);

		Shape5 = new ModelRenderer(this, 24, 48);
		Shape5.func_78789_a(-3F, -6F, -6F, 2, 1, 5);
		Shape5.func_78793_a(0F, 14F, 2.0F);
		Shape5.func_78787_b(64, 64);
		setRotation(Shape5, -0.3490659F, 0F, 0F);

		Shape6 = new ModelRenderer(this, 24, 48);
		Shape6.func_78789_a(1F, -6F, -6F, 2, 1, 5);
		Shape6.func_78793_a(0F, 14F, 2.0F);
		Shape6.func_78787_b(64, 64);
		setRotation(Shape6, -0.3490659F, 0F, 0F);

		Shape7 = new ModelRenderer(this, 38, 29);
		Shape7.func_78789_a(-3F, -9F, -1F, 2, 2, 10);
		Shape7.func_78793_a(0F, 14F, 2.0F);
		Shape7.func_78787_b(64, 64);
		setRotation(Shape7, -0.3490659F, 0F, 0F);

		Shape8 = new ModelRenderer(this, 38, 29);
		Shape8.func_78789_a(1F, -9F, -1F, 2, 2, 10);
		Shape8.func_78793_a(0F, 14F, 2.0F);
		Shape8.func_78787_b(64, 64);
		setRotation(Shape8, -0.3490659F, 0F, 0F);

		Shape9 = new ModelRenderer(this, 38, 41);
		Shape9.func_78789_a(-4F, -8F, -1F, 8, 2, 4);
		Shape9.func_78793_a(0F, 14F, 2.0F);
		Shape9.func_78787_b(64, 64);
		setRotation(Shape9, -0.3490659F, 0F, 0F);

		Shape10 = new ModelRenderer(this, 24, 54);
		Shape10.func_78789_a(-8F, -8F, 2F, 16, 1, 1);
		Shape10.func_78793_a(0F, 14F, 2.0F);
		Shape10.func_78787_b(64, 64);
		setRotation(Shape10, -0.3490659F, 0F, 0F);

		Shape11 = new ModelRenderer(this, 0, 60);
		Shape11.func_78789_a(-11F, -8F, 3F, 22, 1, 2);
		Shape11.func_78793_a(0F, 14F, 2.0F);
		Shape11.func_78787_b(64, 64);
		setRotation(Shape11, -0.3490659F, 0F, 0F);

		Shape12 = new ModelRenderer(this, 38, 47);
		Shape12.func_78789_a(-2F, -6F, 0F, 4, 2, 4);
		Shape12.func_78793_a(0F, 14F, 2.0F);
		Shape12.func_78787_b(64, 64);
		setRotation(Shape12, -0.3490659F, 0F, 0F);

		// Shape13 has the same point as the other shapes but keeps zero angles, so it does not
		// take their -20° tilt.
		Shape13 = new ModelRenderer(this, 20, 29);
		Shape13.func_78789_a(-4F, -4F, 0F, 8, 4, 6);
		Shape13.func_78793_a(0F, 14F, 2.0F);
		Shape13.func_78787_b(64, 64);
		setRotation(Shape13, 0F, 0F, 0F);

		Tail2 = new ModelRenderer(this, 0, 29);
		Tail2.func_78789_a(-2F, 6F, -0.5F, 4, 3, 1);
		Tail2.func_78793_a(0F, 12F, 8F);
		Tail2.func_78787_b(64, 64);
		setRotation(Tail2, 1.130069F, 0F, 0F);

		Tail3 = new ModelRenderer(this, 0, 33);
		Tail3.func_78789_a(-1F, 9F, -0.5F, 2, 5, 1);
		Tail3.func_78793_a(0F, 12F, 8F);
		Tail3.func_78787_b(64, 64);
		setRotation(Tail3, 1.130069F, 0F, 0F);

		Nose2 = new ModelRenderer(this, 0, 39);
		Nose2.func_78789_a(-1.5F, 0F, -6F, 3, 1, 4);
		Nose2.func_78793_a(0F, 13.5F, -7F);
		Nose2.func_78787_b(64, 64);
		// 0.5235988 rad is 30°. func_78087_a adds this offset back onto the head pitch every
		// frame, so the angle set here lasts only until the first pose update.
		setRotation(Nose2, 0.5235988F, 0F, 0F);

		// cannon1 and cannon2 share Mane's point, carry a -0.1745329 rad (-10°) X tilt, and sit on
		// either side at x from -6 to -4 and from 4 to 6.
		cannon1 = new ModelRenderer(this, 42, 14);
		cannon1.func_78789_a(-6F, -5F, -2F, 2, 7, 4);
		cannon1.func_78793_a(0F, 14F, -3F);
		cannon1.func_78787_b(64, 64);
		setRotation(cannon1, -0.1745329F, 0F, 0F);

		cannon2 = new ModelRenderer(this, 42, 14);
		cannon2.func_78789_a(4F, -5F, -2F, 2, 7, 4);
		cannon2.func_78793_a(0F, 14F, -3F);
		cannon2.func_78787_b(64, 64);
		setRotation(cannon2, -0.1745329F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		// The pose is set here, before any box is drawn, so all 29 boxes are drawn with this
		// frame's angles rather than the previous frame's.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		GL11.glPushMatrix();

		WolfHead.func_78785_a(scale);
		Body.func_78785_a(scale);
		Mane.func_78785_a(scale);
		Leg1.func_78785_a(scale);
		Leg2.func_78785_a(scale);
		Leg3.func_78785_a(scale);
		Leg4.func_78785_a(scale);
		Tail.func_78785_a(scale);
		Ear1.func_78785_a(scale);
		Ear2.func_78785_a(scale);
		Nose.func_78785_a(scale);
		Shape1.func_78785_a(scale);
		Shape2.func_78785_a(scale);
		Shape3.func_78785_a(scale);
		Shape4.func_78785_a(scale);
		Shape5.func_78785_a(scale);
		Shape6.func_78785_a(scale);
		Shape7.func_78785_a(scale);
		Shape8.func_78785_a(scale);
		Shape9.func_78785_a(scale);
		Shape10.func_78785_a(scale);
		Shape11.func_78785_a(scale);
		Shape12.func_78785_a(scale);
		Shape13.func_78785_a(scale);
		Tail2.func_78785_a(scale);
		Tail3.func_78785_a(scale);
		Nose2.func_78785_a(scale);
		cannon1.func_78785_a(scale);
		cannon2.func_78785_a(scale);

		GL11.glPopMatrix();
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		// Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order;
		// func_78087_a later writes the first two of these fields directly.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Dividing by 180/π turns degrees into radians; for example, a headPitch of 45 gives about
		// 0.785.
		WolfHead.field_78795_f = headPitch / (180F / (float) Math.PI);
		WolfHead.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

		// The ears and both nose boxes share WolfHead's point, so copying its angles makes them
		// turn with the head; nothing else in the shown code changes their angles after
		// construction.
		Ear1.field_78795_f = WolfHead.field_78795_f;
		Ear1.field_78796_g = WolfHead.field_78796_g;

		Ear2.field_78795_f = WolfHead.field_78795_f;
		Ear2.field_78796_g = WolfHead.field_78796_g;

		Nose.field_78795_f = WolfHead.field_78795_f;
		Nose.field_78796_g = WolfHead.field_78796_g;

		// Nose2 keeps its 30° offset on top of the head pitch, so at a pitch of 0 it still sits at
		// 0.5235988.
		Nose2.field_78795_f = WolfHead.field_78795_f + 0.5235988F;
		Nose2.field_78796_g = WolfHead.field_78796_g;

		// Leg1 and Leg4 use one phase and Leg2 and Leg3 are shifted by π, so the diagonal legs
		// swing together. With a limbSwingAmount of 0, every leg angle is 0.
		Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

		// The tail's Y angle depends only on ageInTicks, so it keeps changing even when the entity
		// stands still; its size is 0.3 times the func_76134_b result. Tail2 and Tail3 copy it so
		// the three pieces move as one.
		Tail.field_78796_g = MathHelper.func_76134_b(ageInTicks * 0.04F) * 0.3F;
		Tail2.field_78796_g = Tail.field_78796_g;
		Tail3.field_78796_g = Tail.field_78796_g;
	}
}
