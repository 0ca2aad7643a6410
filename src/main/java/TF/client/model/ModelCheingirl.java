/*
 * Defines a 128×128-textured biped model: the constructor rebuilds ModelBiped's head, body, arm
 * and leg parts and adds extra boxes and flat panels, hanging hear under the head and
 * Shape1–Shape4 under the arms. func_78088_a calls func_78087_a to pose the parts, then draws each
 * root part at scale f5, which also draws its children. func_78087_a lets ModelBiped pose the
 * limbs, then copies each leg's X and Y angles onto its skirt part.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCheingirl extends ModelBiped {
	// fields
	ModelRenderer edge1;
	ModelRenderer edge2;
	ModelRenderer edge3;
	ModelRenderer edge4;
	ModelRenderer brest;
	ModelRenderer hear;
	ModelRenderer Shape1;
	ModelRenderer Shape2;
	ModelRenderer Shape3;
	ModelRenderer Shape4;
	ModelRenderer Skirt2;
	ModelRenderer Skirt1;

	public ModelCheingirl() {
		// Every part also gets func_78787_b(128, 128); the texture offsets below reach row 78,
		// which needs the 128-high sheet.
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_78116_c.func_78789_a(-4F, -10F, -4F, 8, 8, 8);
		this.field_78116_c.func_78793_a(0F, -2F, 0F);
		this.field_78116_c.func_78787_b(128, 128);
		this.setRotation(this.field_78116_c, 0F, 0F, 0F);

		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
		this.field_78115_e.func_78793_a(0F, -2F, 0F);
		this.field_78115_e.func_78787_b(128, 128);
		this.setRotation(this.field_78115_e, 0F, 0F, 0F);

		// Right arm covers x -7 to -4 (pivot -5, box -2 to 1) and the left arm covers 4 to 7;
		// 1.570796 rad is 90° about Y and -0.1745329 rad is -10° about Z.
		this.field_78112_f = new ModelRenderer(this, 40, 16);
		this.field_78112_f.func_78789_a(-2F, -2F, -1.5F, 3, 12, 3);
		this.field_78112_f.func_78793_a(-5F, 0F, 0F);
		this.field_78112_f.func_78787_b(128, 128);
		this.setRotation(this.field_78112_f, 0F, 1.570796F, -0.1745329F);
		this.field_78113_g = new ModelRenderer(this, 40, 16);
		this.field_78113_g.func_78789_a(-1F, -2F, -1.5F, 3, 12, 3);
		this.field_78113_g.func_78793_a(5F, 0F, 0F);
		this.field_78113_g.func_78787_b(128, 128);
		this.field_78113_g.field_78809_i = true;
		this.setRotation(this.field_78113_g, 0F, 0F, 0F);

		this.field_78123_h = new ModelRenderer(this, 0, 16);
		this.field_78123_h.func_78789_a(-2F, -2F, -2F, 4, 14, 4);
		this.field_78123_h.func_78793_a(-2F, 10F, 0F);
		this.field_78123_h.func_78787_b(128, 128);
		this.setRotation(this.field_78123_h, 0F, 0F, 0F);
		this.field_78124_i = new ModelRenderer(this, 0, 16);
		this.field_78124_i.func_78789_a(-2F, -2F, -2F, 4, 14, 4);
		this.field_78124_i.func_78793_a(2F, 10F, 0F);
		this.field_78124_i.func_78787_b(128, 128);
		this.field_78124_i.field_78809_i = true;
		this.setRotation(this.field_78124_i, 0F, 0F, 0F);

		// The edge panels have depth 0 and come in pairs mirrored across x = 0: edge2's 18-wide
		// box runs -18 to 0 against edge1's 0 to 18, edge4's runs -22 to -4 against edge3's 4 to
		// 22, and each pair's Y and Z angles have opposite signs (0.8726646 ≈ 50°, 0.6981317 ≈
		// 40°, 0.5235988 = 30°, 1.22173 ≈ 70°).
		this.edge1 = new ModelRenderer(this, 0, 34);
		this.edge1.func_78789_a(0F, 0F, 10F, 18, 18, 0);
		this.edge1.func_78793_a(0F, 0F, 0F);
		this.edge1.func_78787_b(128, 128);
		this.setRotation(this.edge1, 0F, 0.8726646F, -0.6981317F);
		this.edge2 = new ModelRenderer(this, 36, 34);
		this.edge2.func_78789_a(-18F, 0F, 10F, 18, 18, 0);
		this.edge2.func_78793_a(0F, 0F, 0F);
		this.edge2.func_78787_b(128, 128);
		this.setRotation(this.edge2, 0F, -0.8726646F, 0.6981317F);
		this.edge3 = new ModelRenderer(this, 0, 52);
		this.edge3.func_78789_a(4F, -2F, 12F, 18, 18, 0);
		this.edge3.func_78793_a(0F, 0F, 0F);
		this.edge3.func_78787_b(128, 128);
		this.setRotation(this.edge3, 0F, 0.5235988F, -1.22173F);
		this.edge4 = new ModelRenderer(this, 36, 52);
		this.edge4.func_78789_a(-22F, -2F, 12F, 18, 18, 0);
		this.edge4.func_78793_a(0F, 0F, 0F);
		this.edge4.func_78787_b(128, 128);
		this.setRotation(this.edge4, 0F, -0.5235988F, 1.22173F);
		// Pivot z -2 is the front face of the body box, and the box is tilted about 50° about X
		// there.
		this.brest = new ModelRenderer(this, 56, 16);
		this.brest.func_78789_a(-4F, -1F, -2F, 8, 3, 3);
		this.brest.func_78793_a(0F, 0F, -2F);
		this.brest.func_78787_b(128, 128);
		this.setRotation(this.brest, 0.8726646F, 0F, 0F);
		// Zero-depth panel pivoting at z 4, the back face of the 8-deep head box; as the head's
		// child it turns with the head and is drawn by it, so func_78088_a does not list it.
		this.hear = new ModelRenderer(this, 32, 0);
		this.hear.func_78789_a(-4F, 0F, 0F, 8, 12, 0);
		this.hear.func_78793_a(0F, -2F, 4F);
		this.hear.func_78787_b(128, 128);
		this.setRotation(this.hear, 0F, 0F, 0F);
		this.field_78116_c.func_78792_a(this.hear);
		// Shape1–Shape4 become arm children at the end of the constructor, so their pivots are
		// offsets from the arm's pivot, not model coordinates.
		this.Shape1 = new ModelRenderer(this, 0, 70);
		this.Shape1.func_78789_a(-5F, 0F, 4F, 27, 2, 1);
		this.Shape1.func_78793_a(-5F, 8F, -3F);
		this.Shape1.func_78787_b(128, 128);
		this.setRotation(this.Shape1, 0F, 1.570796F, -0.1745329F);
		this.Shape2 = new ModelRenderer(this, 0, 73);
		this.Shape2.func_78789_a(0F, -1F, 4F, 23, 4, 1);
		this.Shape2.func_78793_a(-5F, 8F, -3F);
		this.Shape2.func_78787_b(128, 128);
		this.setRotation(this.Shape2, 0F, 1.570796F, -0.1745329F);
		this.Shape3 = new ModelRenderer(this, 0, 70);
		this.Shape3.func_78789_a(-5F, 0F, -5F, 27, 2, 1);
		this.Shape3.func_78793_a(5F, 8F, -2F);
		this.Shape3.func_78787_b(128, 128);
		this.setRotation(this.Shape3, 0F, 1.570796F, 0F);
		this.Shape4 = new ModelRenderer(this, 0, 73);
		this.Shape4.func_78789_a(0F, -1F, -5F, 23, 4, 1);
		this.Shape4.func_78793_a(5F, 8F, -2F);
		this.Shape4.func_78787_b(128, 128);
		this.setRotation(this.Shape4, 0F, 1.570796F, 0F);
		// Skirt pivots equal the leg pivots, (-2, 10, 0) and (2, 10, 0), so the angles copied in
		// func_78087_a turn each skirt about the same point as its leg.
		this.Skirt2 = new ModelRenderer(this, 0, 78);
		this.Skirt2.func_78789_a(-2.5F, -3F, -2.5F, 5, 10, 5);
		this.Skirt2.func_78793_a(-2F, 10F, 0F);
		this.Skirt2.func_78787_b(128, 128);
		this.setRotation(this.Skirt2, 0F, 0F, 0F);
		this.Skirt1 = new ModelRenderer(this, 0, 78);
		this.Skirt1.field_78809_i = true;
		this.Skirt1.func_78789_a(-2.5F, -3F, -2.5F, 5, 10, 5);
		this.Skirt1.func_78793_a(2F, 10F, 0F);
		this.Skirt1.func_78787_b(128, 128);
		// This 0.4363323 rad (about 25°) is replaced by the left leg's X angle whenever
		// func_78087_a runs, which func_78088_a does before each draw.
		this.setRotation(this.Skirt1, 0.4363323F, 0F, 0F);

		this.field_78112_f.func_78792_a(this.Shape1);
		this.field_78112_f.func_78792_a(this.Shape2);
		this.field_78113_g.func_78792_a(this.Shape3);
		this.field_78113_g.func_78792_a(this.Shape4);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.field_78116_c.func_78785_a(f5);
		this.field_78115_e.func_78785_a(f5);
		this.field_78112_f.func_78785_a(f5);
		this.field_78113_g.func_78785_a(f5);
		this.field_78123_h.func_78785_a(f5);
		this.field_78124_i.func_78785_a(f5);
		this.edge1.func_78785_a(f5);
		this.edge2.func_78785_a(f5);
		this.edge3.func_78785_a(f5);
		this.edge4.func_78785_a(f5);
		this.Skirt2.func_78785_a(f5);
		this.Skirt1.func_78785_a(f5);
		this.brest.func_78785_a(f5);
	}

	/**
	 * super must run first because it sets this frame's leg angles, which the skirt lines copy.
	 * Only X and Y are copied, so the skirts keep their Z angle of 0.
	 */
	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		this.Skirt2.field_78795_f = this.field_78123_h.field_78795_f;
		this.Skirt2.field_78796_g = this.field_78123_h.field_78796_g;
		this.Skirt1.field_78795_f = this.field_78124_i.field_78795_f;
		this.Skirt1.field_78796_g = this.field_78124_i.field_78796_g;
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
