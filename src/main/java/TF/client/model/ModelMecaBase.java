/*
 * Builds a humanoid model on a 128 by 128 texture and drives a simple walk cycle. The constructor
 * creates head, seven torso slabs, two-piece arms, three-piece legs and two-piece feet as separate
 * parts, and attaches BipedHead2 to the head. Each render first recomputes angles and then draws
 * every top-level part at the given scale inside a matrix push and pop. In the angles method, only
 * the head, the first arm pieces and the first leg pieces compute angles. The other pieces of each
 * limb copy them, so the limb swings as one rigid unit about its shared pivot.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelMecaBase extends ModelBase
{
	/**
	 * The pieces of one limb share a pivot (every right leg piece pivots at (-2, 10, 0)) and are
	 * stacked by box offsets, so copying angles between them keeps the limb rigid.
	 */
	ModelRenderer BipedHead;
	ModelRenderer body1;
	ModelRenderer body2;
	ModelRenderer body3;
	ModelRenderer body4;
	ModelRenderer body5;
	ModelRenderer body6;
	ModelRenderer body7;
	ModelRenderer rightarm1;
	ModelRenderer rightarm2;
	ModelRenderer leftarm1;
	ModelRenderer leftarm2;
	ModelRenderer rightleg1;
	ModelRenderer rightleg2;
	ModelRenderer rightleg3;
	ModelRenderer leftleg1;
	ModelRenderer leftleg2;
	ModelRenderer leftleg3;
	ModelRenderer rightfoot1;
	ModelRenderer rightfoot2;
	ModelRenderer leftfoot1;
	ModelRenderer leftfoot2;
	ModelRenderer BipedHead2;
  
	public ModelMecaBase()
	{
		// The texture size is set before any part is built because each part's constructor reads
		// it from the model. Each part also sets 128 by 128 explicitly.
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		this.BipedHead = new ModelRenderer(this, 0, 0);
		this.BipedHead.func_78789_a(-3.0F, -4.0F, -3.0F, 6, 4, 6);
		this.BipedHead.func_78793_a(0.0F, 1.0F, 0.0F);
		this.BipedHead.func_78787_b(128, 128);
		setRotation(this.BipedHead, 0.0F, 0.0F, 0.0F);

		// Torso slabs stack downward from the pivot at y 1 by box offset: body1 spans 0 to 1,
		// body2 1 to 3, body3 3 to 4, body4 4 to 6, body5 6 to 7 and body6 7 to 9. body7 alone has
		// its own pivot, at y 10.
		this.body1 = new ModelRenderer(this, 0, 10);
		this.body1.func_78789_a(-4.0F, 0.0F, -4.0F, 8, 1, 8);
		this.body1.func_78793_a(0.0F, 1.0F, 0.0F);
		this.body1.func_78787_b(128, 128);
		setRotation(this.body1, 0.0F, 0.0F, 0.0F);

		this.body2 = new ModelRenderer(this, 0, 19);
		this.body2.func_78789_a(-4.0F, 1.0F, -5.0F, 8, 2, 9);
		this.body2.func_78793_a(0.0F, 1.0F, 0.0F);
		this.body2.func_78787_b(128, 128);
		setRotation(this.body2, 0.0F, 0.0F, 0.0F);

		this.body3 = new ModelRenderer(this, 0, 30);
		this.body3.func_78789_a(-4.0F, 3.0F, -4.0F, 8, 1, 8);
		this.body3.func_78793_a(0.0F, 1.0F, 0.0F);
		this.body3.func_78787_b(128, 128);
		setRotation(this.body3, 0.0F, 0.0F, 0.0F);

		this.body4 = new ModelRenderer(this, 0, 39);
		this.body4.func_78789_a(-3.0F, 4.0F, -3.0F, 6, 2, 6);
		this.body4.func_78793_a(0.0F, 1.0F, 0.0F);
		this.body4.func_78787_b(128, 128);
		setRotation(this.body4, 0.0F, 0.0F, 0.0F);

		this.body5 = new ModelRenderer(this, 0, 47);
		this.body5.func_78789_a(-2.0F, 6.0F, -2.0F, 4, 1, 4);
		this.body5.func_78793_a(0.0F, 1.0F, 0.0F);
		this.body5.func_78787_b(128, 128);
		setRotation(this.body5, 0.0F, 0.0F, 0.0F);

		this.body6 = new ModelRenderer(this, 0, 52);
		this.body6.func_78789_a(-4.0F, 7.0F, -3.0F, 8, 2, 6);
		this.body6.func_78793_a(0.0F, 1.0F, 0.0F);
		this.body6.func_78787_b(128, 128);
		setRotation(this.body6, 0.0F, 0.0F, 0.0F);

		this.body7 = new ModelRenderer(this, 0, 60);
		this.body7.func_78789_a(-1.0F, 0.0F, -3.0F, 2, 2, 5);
		this.body7.func_78793_a(0.0F, 10.0F, 0.0F);
		this.body7.func_78787_b(128, 128);
		setRotation(this.body7, 0.0F, 0.0F, 0.0F);

		// Arm pieces start rolled 0.1745329 radians (10 degrees), positive on the right and
		// negative on the left. The angles method sets these values again every frame.
		this.rightarm1 = new ModelRenderer(this, 0, 67);
		this.rightarm1.func_78789_a(-5.0F, -2.0F, -2.0F, 6, 2, 4);
		this.rightarm1.func_78793_a(-5.0F, 3.0F, 0.0F);
		this.rightarm1.func_78787_b(128, 128);
		setRotation(this.rightarm1, 0.0F, 0.0F, 0.1745329F);

		this.rightarm2 = new ModelRenderer(this, 20, 67);
		this.rightarm2.func_78789_a(-3.0F, 0.0F, -2.0F, 3, 12, 3);
		this.rightarm2.func_78793_a(-5.0F, 3.0F, 0.0F);
		this.rightarm2.func_78787_b(128, 128);
		setRotation(this.rightarm2, 0.0F, 0.0F, 0.1745329F);

		this.leftarm1 = new ModelRenderer(this, 0, 67);
		// The mirror flag is set before the box is added because the box reads the flag when it is
		// created. This lets the left side reuse the right side's texture region, flipped.
		this.leftarm1.field_78809_i = true;
		this.leftarm1.func_78789_a(-1.0F, -2.0F, -2.0F, 6, 2, 4);
		this.leftarm1.func_78793_a(5.0F, 3.0F, 0.0F);
		this.leftarm1.func_78787_b(128, 128);
		setRotation(this.leftarm1, 0.0F, 0.0F, -0.1745329F);

		this.leftarm2 = new ModelRenderer(this, 20, 67);
		this.leftarm2.field_78809_i = true;
		this.leftarm2.func_78789_a(0.0F, 0.0F, -2.0F, 3, 12, 3);
		this.leftarm2.func_78793_a(5.0F, 3.0F, 0.0F);
		this.leftarm2.func_78787_b(128, 128);
		setRotation(this.leftarm2, 0.0F, 0.0F, -0.1745329F);

		this.rightleg1 = new ModelRenderer(this, 0, 73);
		this.rightleg1.func_78789_a(-3.0F, 0.0F, -2.0F, 4, 4, 4);
		this.rightleg1.func_78793_a(-2.0F, 10.0F, 0.0F);
		this.rightleg1.func_78787_b(128, 128);
		setRotation(this.rightleg1, 0.0F, 0.0F, 0.0F);

		this.rightleg2 = new ModelRenderer(this, 0, 81);
		this.rightleg2.func_78789_a(-2.0F, 4.0F, -1.0F, 3, 1, 2);
		this.rightleg2.func_78793_a(-2.0F, 10.0F, 0.0F);
		this.rightleg2.func_78787_b(128, 128);
		setRotation(this.rightleg2, 0.0F, 0.0F, 0.0F);

		this.rightleg3 = new ModelRenderer(this, 0, 84);
		this.rightleg3.func_78789_a(-3.0F, 5.0F, -2.0F, 4, 7, 4);
		this.rightleg3.func_78793_a(-2.0F, 10.0F, 0.0F);
		this.rightleg3.func_78787_b(128, 128);
		setRotation(this.rightleg3, 0.0F, 0.0F, 0.0F);

		this.leftleg1 = new ModelRenderer(this, 0, 73);
		this.leftleg1.field_78809_i = true;
		this.leftleg1.func_78789_a(-1.0F, 0.0F, -2.0F, 4, 4, 4);
		this.leftleg1.func_78793_a(2.0F, 10.0F, 0.0F);
		this.leftleg1.func_78787_b(128, 128);
		setRotation(this.leftleg1, 0.0F, 0.0F, 0.0F);

		this.leftleg2 = new ModelRenderer(this, 0, 81);
		this.leftleg2.field_78809_i = true;
		this.leftleg2.func_78789_a(-1.0F, 4.0F, -1.0F, 3, 1, 2);
		this.leftleg2.func_78793_a(2.0F, 10.0F, 0.0F);
		this.leftleg2.func_78787_b(128, 128);
		setRotation(this.leftleg2, 0.0F, 0.0F, 0.0F);

		this.leftleg3 = new ModelRenderer(this, 0, 84);
		this.leftleg3.field_78809_i = true;
		this.leftleg3.func_78789_a(-1.0F, 5.0F, -2.0F, 4, 7, 4);
		this.leftleg3.func_78793_a(2.0F, 10.0F, 0.0F);
		this.leftleg3.func_78787_b(128, 128);
		setRotation(this.leftleg3, 0.0F, 0.0F, 0.0F);

		this.rightfoot1 = new ModelRenderer(this, 0, 95);
		this.rightfoot1.func_78789_a(-3.0F, 12.0F, -4.0F, 4, 2, 4);
		this.rightfoot1.func_78793_a(-2.0F, 10.0F, 0.0F);
		this.rightfoot1.func_78787_b(128, 128);
		setRotation(this.rightfoot1, 0.0F, 0.0F, 0.0F);

		this.rightfoot2 = new ModelRenderer(this, 14, 95);
		this.rightfoot2.func_78789_a(-3.0F, 12.0F, 1.0F, 4, 2, 2);
		this.rightfoot2.func_78793_a(-2.0F, 10.0F, 0.0F);
		this.rightfoot2.func_78787_b(128, 128);
		setRotation(this.rightfoot2, 0.0F, 0.0F, 0.0F);

		this.leftfoot1 = new ModelRenderer(this, 0, 95);
		this.leftfoot1.field_78809_i = true;
		this.leftfoot1.func_78789_a(-1.0F, 12.0F, -4.0F, 4, 2, 4);
		this.leftfoot1.func_78793_a(2.0F, 10.0F, 0.0F);
		this.leftfoot1.func_78787_b(128, 128);
		setRotation(this.leftfoot1, 0.0F, 0.0F, 0.0F);

		this.leftfoot2 = new ModelRenderer(this, 14, 95);
		this.leftfoot2.field_78809_i = true;
		this.leftfoot2.func_78789_a(-1.0F, 12.0F, 1.0F, 4, 2, 2);
		this.leftfoot2.func_78793_a(2.0F, 10.0F, 0.0F);
		this.leftfoot2.func_78787_b(128, 128);
		setRotation(this.leftfoot2, 0.0F, 0.0F, 0.0F);

		// BipedHead2's pivot is relative to the head. As a child of BipedHead it is drawn and
		// rotated with the head, which is why render never draws it directly.
		this.BipedHead2 = new ModelRenderer(this, 24, 0);
		this.BipedHead2.func_78789_a(0.0F, -4.0F, 0.0F, 1, 4, 1);
		this.BipedHead2.func_78793_a(3.0F, -2.0F, 0.0F);
		this.BipedHead2.func_78787_b(128, 128);

		this.BipedHead.func_78792_a(this.BipedHead2);
	}
  
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// Angles are updated before any part is drawn because each part applies its current angles
		// as it renders.
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		func_78087_a(f, f1, f2, f3, f4, f5, entity);

		// The push and pop leave the matrix stack as it was. f5 is the scale that each part's
		// render is given.
		GL11.glPushMatrix();

    
		this.BipedHead.func_78785_a(f5);

    
		this.body1.func_78785_a(f5);

    
		this.body2.func_78785_a(f5);

    
		this.body3.func_78785_a(f5);

    
		this.body4.func_78785_a(f5);

    
		this.body5.func_78785_a(f5);

    
		this.body6.func_78785_a(f5);

    
		this.body7.func_78785_a(f5);

    
		this.rightarm1.func_78785_a(f5);

    
		this.rightarm2.func_78785_a(f5);

    
		this.leftarm1.func_78785_a(f5);

    
		this.leftarm2.func_78785_a(f5);

	    
		this.rightleg1.func_78785_a(f5);

    
		this.rightleg2.func_78785_a(f5);

    
		this.rightleg3.func_78785_a(f5);

    
		this.leftleg1.func_78785_a(f5);

    
		this.leftleg2.func_78785_a(f5);

    
		this.leftleg3.func_78785_a(f5);

    
		this.rightfoot1.func_78785_a(f5);

    
		this.rightfoot2.func_78785_a(f5);

    
		this.leftfoot1.func_78785_a(f5);

    
		this.leftfoot2.func_78785_a(f5);

		GL11.glPopMatrix();

	}
  
	/**
	 * Writes x, y and z rotation in radians onto one part; only the constructor calls it.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
  
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		// f3 and f4 are divided by 57.295776 (180 / π) to turn degrees into radians; for example,
		// 90 becomes about 1.5708, a quarter turn.
		this.BipedHead.field_78796_g = (f3 / 57.295776F);
		this.BipedHead.field_78795_f = (f4 / 57.295776F);

		// cos(f * 0.6662 + π) * 2 * f1 * 0.5 reduces to -cos(f * 0.6662) * f1, so the arms swing
		// in opposite phase with amplitude f1 radians. At f = 0 and f1 = 1 the right arm gets -1
		// and the left arm 1; with f1 = 0 neither arm moves.
		this.rightarm1.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * 2.0F * f1 * 0.5F);
		this.leftarm1.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * 2.0F * f1 * 0.5F);
		// The roll is reset to the 10 degree outward tilt, then copied with the pitch to the
		// second arm pieces.
		this.rightarm1.field_78808_h = 0.1745329F;
		this.leftarm1.field_78808_h = -0.1745329F;
		this.rightarm2.field_78795_f = this.rightarm1.field_78795_f;
		this.rightarm2.field_78808_h = this.rightarm1.field_78808_h;
		this.leftarm2.field_78795_f = this.leftarm1.field_78795_f;
		this.leftarm2.field_78808_h = this.leftarm1.field_78808_h;

		// Legs swing with amplitude 1.4 * f1, opposite to the arm on the same side. At f = 0 and
		// f1 = 1 the right leg gets 1.4 while the right arm gets -1, and the left leg gets -1.4.
		this.rightleg1.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F) * 1.4F * f1);
		this.leftleg1.field_78795_f = (MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * 1.4F * f1);
		this.rightleg1.field_78796_g = 0.0F;
		this.leftleg1.field_78796_g = 0.0F;
		// Right leg and foot pieces take pitch and yaw from rightleg1; the yaw was just set to
		// zero.
		this.rightleg2.field_78795_f = this.rightleg1.field_78795_f;
		this.rightleg2.field_78796_g = this.rightleg1.field_78796_g;
		this.rightleg3.field_78795_f = this.rightleg1.field_78795_f;
		this.rightleg3.field_78796_g = this.rightleg1.field_78796_g;
		this.rightfoot1.field_78795_f = this.rightleg1.field_78795_f;
		this.rightfoot1.field_78796_g = this.rightleg1.field_78796_g;
		this.rightfoot2.field_78795_f = this.rightleg1.field_78795_f;
		this.rightfoot2.field_78796_g = this.rightleg1.field_78796_g;
		// The left pieces take pitch and roll from leftleg1. This method never sets leftleg1's
		// roll, so it stays at the constructor's zero.
		this.leftleg2.field_78795_f = this.leftleg1.field_78795_f;
		this.leftleg2.field_78808_h = this.leftleg1.field_78808_h;
		this.leftleg3.field_78795_f = this.leftleg1.field_78795_f;
		this.leftleg3.field_78808_h = this.leftleg1.field_78808_h;
		this.leftfoot1.field_78795_f = this.leftleg1.field_78795_f;
		this.leftfoot1.field_78808_h = this.leftleg1.field_78808_h;
		this.leftfoot2.field_78795_f = this.leftleg1.field_78795_f;
		this.leftfoot2.field_78808_h = this.leftleg1.field_78808_h;
	}
}
