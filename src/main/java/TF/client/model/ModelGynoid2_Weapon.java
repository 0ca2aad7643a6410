/*
 * Extends ModelGynoid2 with a different set of shapes: after super() has built everything, the
 * constructor rebuilds cube1–cube6 and the inherited gia1–gia8 parts with new boxes, texture
 * offsets and mirror flags on a 64×64 texture. On each call, func_78087_a ties most parts to a
 * body part: the cubes and gia3/gia4 copy an arm's pivot and X angle, gia1 and gia2 copy the
 * head's X and Y angles, and gia7 and gia8 follow the legs, while gia1, gia2, gia5 and gia6 are
 * pinned to a pivot Y of 8. Drawing goes through ModelGynoid2's render, whose call to func_78087_a
 * reaches this class's override.
 */
package TF.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGynoid2_Weapon extends ModelGynoid2{

  public ModelGynoid2_Weapon()
  {
    super();
    // Right-side parts (cube1, cube3, cube5, gia3) get a Z tilt of 0.5235988 rad (30°) and their
    // left twins get -30°. func_78087_a overwrites the pivot X and Y from the arms and leaves the
    // Z angle alone, so the box offsets and this tilt set where each part sits relative to its
    // arm.
    cube1 = new ModelRenderer(this, 30, 40);
    cube1.func_78789_a(-1.5F, 4F, -2F, 1, 2, 4);
    cube1.func_78793_a(-3F, 9.5F, 0F);
    cube1.func_78787_b(64, 64);
    cube1.field_78809_i = true;
    setRotation(cube1, 0F, 0F, 0.5235988F);
    cube2 = new ModelRenderer(this, 30, 40);
    cube2.func_78789_a(0.5F, 4F, -2F, 1, 2, 4);
    cube2.func_78793_a(3F, 9.5F, 0F);
    cube2.func_78787_b(64, 64);
    cube2.field_78809_i = true;
    setRotation(cube2, 0F, 0F, -0.5235988F);
    cube3 = new ModelRenderer(this, 30, 46);
    cube3.func_78789_a(-2F, 3F, -3F, 2, 4, 1);
    cube3.func_78793_a(-3F, 9.5F, 0F);
    cube3.func_78787_b(64, 64);
    cube3.field_78809_i = true;
    setRotation(cube3, 0F, 0F, 0.5235988F);
    cube4 = new ModelRenderer(this, 30, 46);
    cube4.func_78789_a(0F, 3F, -3F, 2, 4, 1);
    cube4.func_78793_a(3F, 9.5F, 0F);
    cube4.func_78787_b(64, 64);
    cube4.field_78809_i = true;
    setRotation(cube4, 0F, 0F, -0.5235988F);
    // The cube5 and cube6 boxes run 12 units along z, from -15 to -3, ahead of their pivot.
    cube5 = new ModelRenderer(this, 36, 40);
    cube5.func_78789_a(-1.5F, 4F, -15F, 1, 2, 12);
    cube5.func_78793_a(-3F, 9.5F, 0F);
    cube5.func_78787_b(64, 64);
    cube5.field_78809_i = true;
    setRotation(cube5, 0F, 0F, 0.5235988F);
    cube6 = new ModelRenderer(this, 36, 40);
    cube6.func_78789_a(0.5F, 4F, -15F, 1, 2, 12);
    cube6.func_78793_a(3F, 9.5F, 0F);
    cube6.func_78787_b(64, 64);
    cube6.field_78809_i = true;
    setRotation(cube6, 0F, 0F, -0.5235988F);
    // gia1 and gia2 share pivot (0, 8, 0); func_78087_a rewrites that Y of 8 on each call and
    // gives them the head's X and Y angles.
    gia1 = new ModelRenderer(this, 0, 44);
    gia1.func_78789_a(-4.5F, -4.5F, -5F, 9, 3, 4);
    gia1.func_78793_a(0F, 8F, 0F);
    gia1.func_78787_b(64, 64);
    gia1.field_78809_i = true;
    setRotation(gia1, 0F, 0F, 0F);
    gia2 = new ModelRenderer(this, 0, 38);
    gia2.func_78789_a(2.5F, -8.5F, -5F, 2, 4, 2);
    gia2.func_78793_a(0F, 8F, 0F);
    gia2.func_78787_b(64, 64);
    gia2.field_78809_i = true;
    setRotation(gia2, 0F, 0F, 0F);
    gia3 = new ModelRenderer(this, 50, 40);
    gia3.func_78789_a(-2.5F, 0F, -1.5F, 3, 2, 3);
    gia3.func_78793_a(-3F, 9.5F, 0F);
    gia3.func_78787_b(64, 64);
    gia3.field_78809_i = true;
    setRotation(gia3, 0F, 0F, 0.5235988F);
    gia4 = new ModelRenderer(this, 50, 40);
    gia4.field_78809_i = true;
    gia4.func_78789_a(-0.5F, 0F, -1.5F, 3, 2, 3);
    gia4.func_78793_a(3F, 9.5F, 0F);
    gia4.func_78787_b(64, 64);
    setRotation(gia4, 0F, 0F, -0.5235988F);
    gia5 = new ModelRenderer(this, 18, 51);
    gia5.func_78789_a(-4F, 6F, -3F, 3, 2, 6);
    gia5.func_78793_a(0F, 8F, 0F);
    gia5.func_78787_b(64, 64);
    gia5.field_78809_i = true;
    setRotation(gia5, 0F, 0F, 0F);
    gia6 = new ModelRenderer(this, 18, 51);
    gia6.func_78789_a(1F, 6F, -3F, 3, 2, 6);
    gia6.func_78793_a(0F, 8F, 0F);
    gia6.func_78787_b(64, 64);
    gia6.field_78809_i = true;
    setRotation(gia6, 0F, 0F, 0F);
    // These pivots at x -1 and 1, y 15 are replaced by the leg pivots in func_78087_a.
    gia7 = new ModelRenderer(this, 2, 51);
    gia7.func_78789_a(-2.5F, 1F, -2.5F, 2, 4, 5);
    gia7.func_78793_a(-1F, 15F, 0F);
    gia7.func_78787_b(64, 64);
    gia7.field_78809_i = true;
    setRotation(gia7, 0F, 0F, 0F);
    gia8 = new ModelRenderer(this, 2, 51);
    gia8.field_78809_i = true;
    gia8.func_78789_a(0.5F, 1F, -2.5F, 2, 4, 5);
    gia8.func_78793_a(1F, 15F, 0F);
    gia8.func_78787_b(64, 64);
    setRotation(gia8, 0F, 0F, 0F);
  }

  @Override
  public void func_78088_a(Entity entity, float f, float f1, float f2,
                     float f3, float f4, float f5)
  {
    super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		GL11.glPushMatrix();
		this.cube5.func_78785_a(f5);
		this.cube6.func_78785_a(f5);
		GL11.glPopMatrix();
  }

  /**
   * This class needs its own copy because ModelGynoid2's setRotation is private and not visible in
   * a subclass.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

  @Override
  public void func_78087_a(float f, float f1, float f2, float f3,
                                float f4, float f5, Entity entity)
  {
    // Runs ModelGynoid2's pose first, which sets the cube5 and cube6 pivot Y from cube1 and cube2;
    // the lines below then set all six cubes straight from the arms, so those values agree.
    super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
    cube1.field_78797_d = rightarm.field_78797_d;
    cube2.field_78797_d = leftarm.field_78797_d;
    cube3.field_78797_d = rightarm.field_78797_d;
    cube4.field_78797_d = leftarm.field_78797_d;
    cube5.field_78797_d = rightarm.field_78797_d;
    cube6.field_78797_d = leftarm.field_78797_d;
    cube1.field_78800_c = rightarm.field_78800_c;
    cube2.field_78800_c = leftarm.field_78800_c;
    cube3.field_78800_c = rightarm.field_78800_c;
    cube4.field_78800_c = leftarm.field_78800_c;
    cube5.field_78800_c = rightarm.field_78800_c;
    cube6.field_78800_c = leftarm.field_78800_c;
    gia3.field_78797_d = rightarm.field_78797_d;
    gia4.field_78797_d = leftarm.field_78797_d;
    gia3.field_78800_c = rightarm.field_78800_c;
    gia4.field_78800_c = leftarm.field_78800_c;
    // Pivot Y 8 equals the constructor value, and writing it on each call undoes any change made
    // to it between draws.
    gia1.field_78797_d = 8F;
    gia2.field_78797_d = 8F;
    gia5.field_78797_d = 8F;
    gia6.field_78797_d = 8F;
    gia7.field_78800_c = rightleg.field_78800_c;
    gia8.field_78800_c = leftleg.field_78800_c;
    gia7.field_78797_d = rightleg.field_78797_d;
    gia8.field_78797_d = leftleg.field_78797_d;
    // Only the X angle is copied to the cubes, so each one swings with its arm while keeping its
    // ±30° Z tilt.
    cube1.field_78795_f = rightarm.field_78795_f;
    cube3.field_78795_f = rightarm.field_78795_f;
    cube5.field_78795_f = rightarm.field_78795_f;
    cube2.field_78795_f = leftarm.field_78795_f;
    cube4.field_78795_f = leftarm.field_78795_f;
    cube6.field_78795_f = leftarm.field_78795_f;
    gia1.field_78795_f = head.field_78795_f;
    gia1.field_78796_g = head.field_78796_g;
    gia2.field_78795_f = head.field_78795_f;
    gia2.field_78796_g = head.field_78796_g;
    gia3.field_78795_f = rightarm.field_78795_f;
    gia4.field_78795_f = leftarm.field_78795_f;
    gia7.field_78795_f = rightleg.field_78795_f;
    gia8.field_78795_f = leftleg.field_78795_f;
  }
}
