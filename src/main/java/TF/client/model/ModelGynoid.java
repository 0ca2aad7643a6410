package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * The gynoid body on a 64x64 sheet: head with a tail of hair, body, arms, legs and two pairs of
 * side units (cube1 and cube3 on the right, cube2 and cube4 on the left) that float up and down
 * in opposite phase. ChignonB and gia1 to gia8 are empty here; the variants and their weapon
 * models fill them, and every part named here is drawn by this class.
 */
public class ModelGynoid extends ModelBase
{
	ModelRenderer head;
	ModelRenderer Tail;
	ModelRenderer ChignonB;
	ModelRenderer body;
	ModelRenderer rightarm;
	ModelRenderer leftarm;
	ModelRenderer rightleg;
	ModelRenderer leftleg;
	ModelRenderer cube1, cube2, cube3, cube4;
	ModelRenderer gia1, gia2, gia3, gia4, gia5, gia6, gia7, gia8;

	public ModelGynoid()
	{
		// This must match the 64x64 that part() gives every part, or the textures stretch.
		this.field_78090_t = 64;
		this.field_78089_u = 64;

		// part() only sets the pivot, so each box added afterwards is placed relative to that
		// pivot.
		head = part(0, 0, 0F, 8F, 0F);
		head.func_78789_a(-3F, -6F, -3F, 6, 6, 6);
		Tail = part(46, 20, 0F, 8F, 0F);
		Tail.func_78789_a(-1.5F, -5F, 3F, 3, 9, 3);
		ChignonB = part(46, 20, 0F, 8F, 0F);
		body = part(0, 12, 0F, 8F, 0F);
		body.func_78789_a(-2.5F, 0F, -1.5F, 5, 7, 3);
		rightarm = part(16, 12, -3F, 9.5F, 0F);
		rightarm.func_78789_a(-1.5F, -1F, -1F, 2, 7, 2);
		leftarm = part(16, 12, 3F, 9.5F, 0F);
		// The left limbs are mirrored, so they reuse the right limbs' texture area flipped.
		leftarm.field_78809_i = true;
		leftarm.func_78789_a(-0.5F, -1F, -1F, 2, 7, 2);
		rightleg = part(0, 22, -1F, 15F, 0F);
		rightleg.func_78789_a(-1F, 0F, -1F, 2, 9, 2);
		leftleg = part(0, 22, 1F, 15F, 0F);
		leftleg.field_78809_i = true;
		leftleg.func_78789_a(-1F, 0F, -1F, 2, 9, 2);

		cube1 = part(22, 34, 9F, 8F, 0F);
		cube1.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
		cube2 = part(22, 34, -9F, 8F, 0F);
		cube2.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
		cube3 = part(22, 38, 9F, 8F, 0F);
		cube3.func_78789_a(-0.5F, 1F, -0.5F, 1, 2, 1);
		cube4 = part(22, 38, -9F, 8F, 0F);
		cube4.func_78789_a(-0.5F, 1F, -0.5F, 1, 2, 1);

		// These start empty. Six sit at the head pivot, and gia7 and gia8 sit at the arm pivots.
		gia1 = part(0, 44, 0F, 8F, 0F);
		gia2 = part(0, 44, 0F, 8F, 0F);
		gia3 = part(0, 44, 0F, 8F, 0F);
		gia4 = part(0, 44, 0F, 8F, 0F);
		gia5 = part(0, 44, 0F, 8F, 0F);
		gia6 = part(0, 44, 0F, 8F, 0F);
		gia7 = part(0, 44, -3F, 9.5F, 0F);
		gia8 = part(0, 44, 3F, 9.5F, 0F);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78793_a(x, y, z);
		part.func_78787_b(64, 64);
		return part;
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// The pose is set before drawing, so every part renders with this frame's angles.
		func_78087_a(f, f1, f2, f3, f4, f5, entity);
		ModelRenderer[] parts = {head, Tail, ChignonB, body, rightarm, leftarm, rightleg, leftleg,
				cube1, cube2, cube3, cube4, gia1, gia2, gia3, gia4, gia5, gia6, gia7, gia8};
		for (ModelRenderer part : parts)
		{
			part.func_78785_a(f5);
		}
	}

	public void func_78087_a(float swing, float speed, float ticks, float yaw, float pitch, float scale, Entity entity)
	{
		// Degrees are converted to radians here; a yaw of 90 gives about 1.571.
		this.head.field_78796_g = yaw / (180F / (float)Math.PI);
		this.head.field_78795_f = pitch / (180F / (float)Math.PI);
		// The hair turns with the head.
		this.Tail.field_78796_g = this.head.field_78796_g;
		this.Tail.field_78795_f = this.head.field_78795_f;
		this.ChignonB.field_78796_g = this.head.field_78796_g;
		this.ChignonB.field_78795_f = this.head.field_78795_f;
		// Each arm swings opposite the leg on its own side. The arms swing up to speed radians and
		// the legs up to 1.4 times speed.
		this.rightarm.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F + (float)Math.PI) * 2.0F * speed * 0.5F;
		this.leftarm.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F) * 2.0F * speed * 0.5F;
		this.rightleg.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F) * 1.4F * speed;
		this.leftleg.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F + (float)Math.PI) * 1.4F * speed;
		// The right units float one unit above and below the pivot height of 8 while the left ones
		// do the opposite.
		this.cube1.field_78797_d = 8.0F + MathHelper.func_76134_b(ticks * 0.06F);
		// cube3 follows cube1's height, so each pair moves together.
		this.cube3.field_78797_d = this.cube1.field_78797_d;
		// Adding π gives the opposite phase. The cosine of ticks times 0.06 repeats about every
		// 105 ticks.
		this.cube2.field_78797_d = 8.0F + MathHelper.func_76134_b(ticks * 0.06F + (float)Math.PI);
		this.cube4.field_78797_d = this.cube2.field_78797_d;
	}
}
