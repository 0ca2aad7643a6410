/*
 * Extends ModelGynoid by rebuilding its Tail and cube1–cube4 parts on a 64×64 texture and adding
 * cube5 and cube6, which func_78088_a draws itself after the superclass's render. func_78087_a
 * runs the superclass pose, then sets the pivot Y of cube5 and cube6 from cube1 and cube2 so each
 * new part stays level with its partner.
 */
package TF.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGynoid2 extends ModelGynoid {
	ModelRenderer cube5;
	ModelRenderer cube6;

	/**
	 * Assigning to the inherited fields replaces the parts super() built. The pairs mirror across
	 * x = 0: cube1, cube3 and cube5 pivot at (9, 8, 0) turned -0.7853982 rad (-45°) about Y, while
	 * cube2, cube4 and cube6 pivot at (-9, 8, 0) turned +45°, and all are tilted 45° about X.
	 */
	public ModelGynoid2() {
		super();
		this.Tail = new ModelRenderer(this, 46, 20);
		this.Tail.func_78789_a(-1.5F, -6.8F, 4F, 3, 13, 3);
		this.Tail.func_78793_a(0F, 8F, 0F);
		this.Tail.func_78787_b(64, 64);
		this.setRotation(this.Tail, 0F, 0F, 0F);
		this.cube1 = new ModelRenderer(this, 22, 34);
		this.cube1.func_78789_a(-3F, 0F, 0F, 5, 1, 1);
		this.cube1.func_78793_a(9F, 8F, 0F);
		this.cube1.func_78787_b(64, 64);
		this.setRotation(this.cube1, 0.7853982F, -0.7853982F, 0F);
		this.cube2 = new ModelRenderer(this, 34, 34);
		this.cube2.func_78789_a(-2F, 0F, 0F, 5, 1, 1);
		this.cube2.func_78793_a(-9F, 8F, 0F);
		this.cube2.func_78787_b(64, 64);
		this.setRotation(this.cube2, 0.7853982F, 0.7853982F, 0F);
		this.cube3 = new ModelRenderer(this, 22, 36);
		this.cube3.func_78789_a(-1F, 0F, -2F, 1, 1, 5);
		this.cube3.func_78793_a(9F, 8F, 0F);
		this.cube3.func_78787_b(64, 64);
		this.setRotation(this.cube3, 0.7853982F, -0.7853982F, 0F);
		this.cube4 = new ModelRenderer(this, 34, 36);
		this.cube4.func_78789_a(0F, 0F, -2F, 1, 1, 5);
		this.cube4.func_78793_a(-9F, 8F, 0F);
		this.cube4.func_78787_b(64, 64);
		this.setRotation(this.cube4, 0.7853982F, 0.7853982F, 0F);
		this.cube5 = new ModelRenderer(this, 22, 42);
		this.cube5.func_78789_a(-1F, -2F, 0F, 1, 5, 1);
		this.cube5.func_78793_a(9F, 8F, 0F);
		this.cube5.func_78787_b(64, 64);
		this.setRotation(this.cube5, 0.7853982F, -0.7853982F, 0F);
		this.cube6 = new ModelRenderer(this, 26, 42);
		this.cube6.func_78789_a(0F, -2F, 0F, 1, 5, 1);
		this.cube6.func_78793_a(-9F, 8F, 0F);
		this.cube6.func_78787_b(64, 64);
		this.setRotation(this.cube6, 0.7853982F, 0.7853982F, 0F);

	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		// The push/pop pair returns the GL matrix stack to its prior state after cube5 and cube6
		// are drawn.
		GL11.glPushMatrix();
		this.cube5.func_78785_a(f5);
		this.cube6.func_78785_a(f5);
		GL11.glPopMatrix();
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.cube5.field_78797_d = this.cube1.field_78797_d;
		this.cube6.field_78797_d = this.cube2.field_78797_d;
	}
}
