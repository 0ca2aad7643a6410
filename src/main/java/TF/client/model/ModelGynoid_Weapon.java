/*
 * Adds a set of extra boxes to the gynoid model and animates them on top of the parent's pose. The
 * constructor gives each part a box, a pivot, a 64 by 64 texture size and starting angles. Each
 * frame, the angles method resets pivot heights and bobs three flat panels on a cosine of the tick
 * count. It also spins a ring of parts about the vertical axis and copies pose from the parent's
 * head and arms. The render override hands drawing to the parent and then recomputes these angles.
 */
package TF.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelGynoid_Weapon extends ModelGynoid
{
	public ModelGynoid_Weapon()
	{
		cube1 = new ModelRenderer(this, 0, 44);
		cube1.func_78789_a(-4.5F, -6.5F, -4.5F, 9, 3, 4);
		cube1.func_78793_a(0.0F, 8.0F, 0.0F);
		cube1.func_78787_b(64, 64);
		cube1.field_78809_i = true;
		setRotation(cube1, 0.0F, 0.0F, 0.0F);
		cube2 = new ModelRenderer(this, 0, 51);
		cube2.func_78789_a(2.0F, 1.0F, -6.0F, 8, 5, 0);
		cube2.func_78793_a(0.0F, 8.0F, 0.0F);
		cube2.func_78787_b(64, 64);
		cube2.field_78809_i = true;
		// cube2 and cube3 are flat panels (depth 0) yawed by plus and minus 0.3490659 radians (20
		// degrees), so they splay apart as mirror images.
		setRotation(cube2, 0.0F, -0.3490659F, 0.0F);
		cube3 = new ModelRenderer(this, 0, 51);
		cube3.func_78789_a(-8.0F, -2.0F, -7.0F, 8, 5, 0);
		cube3.func_78793_a(0.0F, 8.0F, 0.0F);
		cube3.func_78787_b(64, 64);
		cube3.field_78809_i = true;
		setRotation(cube3, 0.0F, 0.3490659F, 0.0F);
		cube4 = new ModelRenderer(this, 0, 38);
		cube4.func_78789_a(-5.0F, 6.0F, -7.5F, 4, 6, 0);
		cube4.func_78793_a(0.0F, 8.0F, 0.0F);
		cube4.func_78787_b(64, 64);
		cube4.field_78809_i = true;
		setRotation(cube4, 0.0F, 0.0F, 0.0F);
		// gia1 to gia4 form a 16 by 16 square frame at y 9 below the shared pivot (0, 8, 0). gia1
		// and gia2 run along x, and gia3 and gia4 run along z, so one yaw value turns the whole
		// frame as a ring.
		gia1 = new ModelRenderer(this, 22, 34);
		gia1.func_78789_a(-8.0F, 9.0F, -8.0F, 16, 1, 1);
		gia1.func_78793_a(0.0F, 8.0F, 0.0F);
		gia1.func_78787_b(64, 64);
		gia1.field_78809_i = true;
		setRotation(gia1, 0.0F, 0.0F, 0.0F);
		gia2 = new ModelRenderer(this, 22, 34);
		gia2.func_78789_a(-8.0F, 9.0F, 7.0F, 16, 1, 1);
		gia2.func_78793_a(0.0F, 8.0F, 0.0F);
		gia2.func_78787_b(64, 64);
		gia2.field_78809_i = true;
		setRotation(gia2, 0.0F, 0.0F, 0.0F);
		gia3 = new ModelRenderer(this, 34, 36);
		gia3.func_78789_a(7.0F, 9.0F, -7.0F, 1, 1, 14);
		gia3.func_78793_a(0.0F, 8.0F, 0.0F);
		gia3.func_78787_b(64, 64);
		gia3.field_78809_i = true;
		setRotation(gia3, 0.0F, 0.0F, 0.0F);
		gia4 = new ModelRenderer(this, 34, 36);
		gia4.func_78789_a(-8.0F, 9.0F, -7.0F, 1, 1, 14);
		gia4.func_78793_a(0.0F, 8.0F, 0.0F);
		gia4.func_78787_b(64, 64);
		gia4.field_78809_i = true;
		setRotation(gia4, 0.0F, 0.0F, 0.0F);
		gia5 = new ModelRenderer(this, 23, 37);
		gia5.func_78789_a(6.5F, 8.5F, 1.0F, 2, 2, 2);
		gia5.func_78793_a(0.0F, 8.0F, 0.0F);
		gia5.func_78787_b(64, 64);
		gia5.field_78809_i = true;
		setRotation(gia5, 0.0F, 0.0F, 0.0F);
		gia6 = new ModelRenderer(this, 30, 42);
		gia6.func_78789_a(-9.0F, 8.0F, 6.0F, 3, 3, 3);
		gia6.func_78793_a(0.0F, 8.0F, 0.0F);
		gia6.func_78787_b(64, 64);
		gia6.field_78809_i = true;
		setRotation(gia6, 0.0F, 0.0F, 0.0F);
		// gia7 and gia8 are rolled 0.5235988 radians (30 degrees) in opposite directions. Their
		// pivots here are only starting values, because the angles method replaces pivot x and y
		// with the arm pivots each frame.
		gia7 = new ModelRenderer(this, 16, 51);
		gia7.func_78789_a(-3.0F, 5.0F, -2.0F, 4, 1, 4);
		gia7.func_78793_a(-3.0F, 9.5F, 0.0F);
		gia7.func_78787_b(64, 64);
		gia7.field_78809_i = true;
		setRotation(gia7, 0.0F, 0.0F, 0.5235988F);
		gia8 = new ModelRenderer(this, 16, 51);
		gia8.func_78789_a(-1.0F, 5.0F, -2.0F, 4, 1, 4);
		gia8.func_78793_a(3.0F, 9.5F, 0.0F);
		gia8.func_78787_b(64, 64);
		gia8.field_78809_i = true;
		setRotation(gia8, 0.0F, 0.0F, -0.5235988F);
	}
  
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// Drawing is left to the parent; this override only adds a setRotationAngles pass with the
		// same arguments after it.
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		func_78087_a(f, f1, f2, f3, f4, f5, entity);

	}
  
	/**
	 * Writes x, y and z rotation in radians onto one part; in this class only the constructor
	 * calls it.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
  
	public void func_78087_a(float swing, float speed, float ticks, float yaw, float pitch, float scale, Entity entity)
	{
		// The parent pose is computed first because later lines read head, rightarm and leftarm
		// from it.
		super.func_78087_a(swing, speed, ticks, yaw, pitch, scale, entity);
		this.cube1.field_78797_d = 8.0F;
		// Pivot heights swing between 7 and 9 with a period of about 105 ticks (2π / 0.06). Adding
		// π puts cube2 at 7 while cube3 and cube4 are at 9, so the panels bob in counter-phase.
		this.cube2.field_78797_d = (8.0F + MathHelper.func_76134_b(ticks * 0.06F + (float)Math.PI));
		this.cube3.field_78797_d = (8.0F + MathHelper.func_76134_b(ticks * 0.06F));
		this.cube4.field_78797_d = (8.0F + MathHelper.func_76134_b(ticks * 0.06F));
		this.gia1.field_78797_d = 8.0F;
		this.gia2.field_78797_d = 8.0F;
		this.gia3.field_78797_d = 8.0F;
		this.gia4.field_78797_d = 8.0F;
		this.gia5.field_78797_d = 8.0F;
		this.gia6.field_78797_d = 8.0F;
		// gia7 and gia8 follow the arm pivots so they stay on the arms; their z pivot keeps its
		// constructor value.
		this.gia7.field_78797_d = this.rightarm.field_78797_d;
		this.gia8.field_78797_d = this.leftarm.field_78797_d;
		this.gia7.field_78800_c = this.rightarm.field_78800_c;
		this.gia8.field_78800_c = this.leftarm.field_78800_c;
		this.cube1.field_78795_f = this.head.field_78795_f;
		this.cube1.field_78796_g = this.head.field_78796_g;
		// Ring yaw grows by 0.04 radians per tick, one full turn every 157 ticks or so. The ring
		// parts and cube4 copy this yaw, so they rotate as one rigid unit about the shared pivot.
		this.gia1.field_78796_g = (ticks * 0.04F);
		this.gia2.field_78796_g = this.gia1.field_78796_g;
		this.gia3.field_78796_g = this.gia1.field_78796_g;
		this.gia4.field_78796_g = this.gia1.field_78796_g;
		this.gia5.field_78796_g = this.gia1.field_78796_g;
		this.gia6.field_78796_g = this.gia1.field_78796_g;
		this.cube4.field_78796_g = this.gia1.field_78796_g;
		// Only pitch is copied from the arms. This method leaves the roll alone, so the
		// constructor's 30 degree tilt remains.
		this.gia7.field_78795_f = this.rightarm.field_78795_f;
		this.gia8.field_78795_f = this.leftarm.field_78795_f;
	}
}
