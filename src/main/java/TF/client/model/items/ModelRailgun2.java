/*
 * Builds and draws a fixed 3D model made of 23 ModelRenderer parts on top of Minecraft's
 * ModelBase. The constructor creates each part with a texture offset and fixed numeric arguments,
 * then zeroes the part's three rotation fields through setRotation. On each draw, the render
 * override calls the superclass and then the rotation-angle hook. It then draws every part at the
 * caller's scale inside a single OpenGL matrix push and pop.
 */
package TF.client.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * All values are fixed in the constructor; the only inputs at draw time are the entity, the motion
 * floats and the scale passed to render.
 */
public class ModelRailgun2 extends ModelBase {
	
	/**
	 * There are 23 part fields, Shape1 to Shape23, each assigned once in the constructor and drawn
	 * once in render, so a new part needs a field, a constructor block and a draw call, or this
	 * class will not draw it.
	 */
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
	ModelRenderer Shape14;
	ModelRenderer Shape15;
	ModelRenderer Shape16;
	ModelRenderer Shape17;
	ModelRenderer Shape18;
	ModelRenderer Shape19;
	ModelRenderer Shape20;
	ModelRenderer Shape21;
	ModelRenderer Shape22;
	ModelRenderer Shape23;

	public ModelRailgun2() {
		// These two inherited fields are set to 128 before any part is built; every part below
		// also receives 128, 128, so keep all of these in step if the size changes.
		field_78090_t = 128;
		field_78089_u = 128;

		// The two ints are texture offsets. Shape1 and Shape5 both use 0, 0, Shape16 to Shape21
		// share 110, 44, and Shape22 and Shape23 share 110, 50, so those parts sample the same
		// texture region.
		Shape1 = new ModelRenderer(this, 0, 0);
		Shape1.func_78789_a(-1F, -6F, -48F, 2, 2, 49);
		Shape1.func_78793_a(0F, 0F, 0F);
		Shape1.func_78787_b(128, 128);
		Shape1.field_78809_i = true;
		// Every setRotation call in this constructor passes 0F, 0F, 0F, so all 23 parts start with
		// zeroed rotation fields.
		setRotation(Shape1, 0F, 0F, 0F);
		Shape2 = new ModelRenderer(this, 0, 51);
		Shape2.func_78789_a(-0.5F, -4.5F, -44F, 1, 1, 28);
		Shape2.func_78793_a(0F, 0F, 0F);
		Shape2.func_78787_b(128, 128);
		Shape2.field_78809_i = true;
		setRotation(Shape2, 0F, 0F, 0F);
		Shape3 = new ModelRenderer(this, 0, 80);
		Shape3.func_78789_a(-1.5F, -5.5F, -16F, 3, 5, 17);
		Shape3.func_78793_a(0F, 0F, 0F);
		Shape3.func_78787_b(128, 128);
		Shape3.field_78809_i = true;
		setRotation(Shape3, 0F, 0F, 0F);
		Shape4 = new ModelRenderer(this, 20, 76);
		Shape4.func_78789_a(-1F, -2F, -49F, 2, 2, 50);
		Shape4.func_78793_a(0F, 0F, 0F);
		Shape4.func_78787_b(128, 128);
		Shape4.field_78809_i = true;
		setRotation(Shape4, 0F, 0F, 0F);
		Shape5 = new ModelRenderer(this, 0, 0);
		Shape5.func_78789_a(-1F, 0F, -27F, 2, 2, 14);
		Shape5.func_78793_a(0F, 0F, 0F);
		Shape5.func_78787_b(128, 128);
		Shape5.field_78809_i = true;
		setRotation(Shape5, 0F, 0F, 0F);
		Shape6 = new ModelRenderer(this, 0, 16);
		Shape6.func_78789_a(-1.533333F, -0.5F, -13F, 3, 6, 8);
		Shape6.func_78793_a(0F, 0F, 0F);
		Shape6.func_78787_b(128, 128);
		Shape6.field_78809_i = true;
		setRotation(Shape6, 0F, 0F, 0F);
		Shape7 = new ModelRenderer(this, 0, 30);
		Shape7.func_78789_a(-1F, 1F, -5F, 2, 1, 3);
		Shape7.func_78793_a(0F, 0F, 0F);
		Shape7.func_78787_b(128, 128);
		Shape7.field_78809_i = true;
		setRotation(Shape7, 0F, 0F, 0F);
		Shape8 = new ModelRenderer(this, 0, 34);
		Shape8.func_78789_a(-1F, 0F, -2F, 2, 6, 3);
		Shape8.func_78793_a(0F, 0F, 0F);
		Shape8.func_78787_b(128, 128);
		Shape8.field_78809_i = true;
		setRotation(Shape8, 0F, 0F, 0F);
		Shape9 = new ModelRenderer(this, 68, 0);
		Shape9.func_78789_a(-1.5F, -5F, 1F, 3, 4, 15);
		Shape9.func_78793_a(0F, 0F, 0F);
		Shape9.func_78787_b(128, 128);
		Shape9.field_78809_i = true;
		setRotation(Shape9, 0F, 0F, 0F);
		Shape10 = new ModelRenderer(this, 70, 19);
		Shape10.func_78789_a(-1F, 1.5F, 1F, 2, 4, 5);
		Shape10.func_78793_a(0F, 0F, 0F);
		Shape10.func_78787_b(128, 128);
		Shape10.field_78809_i = true;
		setRotation(Shape10, 0F, 0F, 0F);
		Shape11 = new ModelRenderer(this, 70, 28);
		Shape11.func_78789_a(-1F, -1F, 6F, 2, 5, 10);
		Shape11.func_78793_a(0F, 0F, 0F);
		Shape11.func_78787_b(128, 128);
		Shape11.field_78809_i = true;
		setRotation(Shape11, 0F, 0F, 0F);
		Shape12 = new ModelRenderer(this, 105, 0);
		Shape12.func_78789_a(-1.5F, -5.5F, 16F, 3, 11, 6);
		Shape12.func_78793_a(0F, 0F, 0F);
		Shape12.func_78787_b(128, 128);
		Shape12.field_78809_i = true;
		setRotation(Shape12, 0F, 0F, 0F);
		Shape13 = new ModelRenderer(this, 105, 17);
		Shape13.func_78789_a(-1.5F, 4F, 13F, 3, 1, 3);
		Shape13.func_78793_a(0F, 0F, 0F);
		Shape13.func_78787_b(128, 128);
		Shape13.field_78809_i = true;
		setRotation(Shape13, 0F, 0F, 0F);
		Shape14 = new ModelRenderer(this, 103, 22);
		Shape14.func_78789_a(-1F, -9F, -10F, 2, 3, 8);
		Shape14.func_78793_a(0F, 0F, 0F);
		Shape14.func_78787_b(128, 128);
		Shape14.field_78809_i = true;
		setRotation(Shape14, 0F, 0F, 0F);
		Shape15 = new ModelRenderer(this, 103, 33);
		Shape15.func_78789_a(-1.5F, -10F, -14F, 3, 4, 4);
		Shape15.func_78793_a(0F, 0F, 0F);
		Shape15.func_78787_b(128, 128);
		Shape15.field_78809_i = true;
		setRotation(Shape15, 0F, 0F, 0F);
		// Shape16 to Shape21 come in pairs that differ only in the first argument, 0.5F versus
		// -1.5F. The third argument steps by 5, from -21F to -26F to -31F, and all six share the
		// same sizes and texture offset.
		Shape16 = new ModelRenderer(this, 110, 44);
		Shape16.func_78789_a(0.5F, -5F, -21F, 1, 4, 2);
		Shape16.func_78793_a(0F, 0F, 0F);
		Shape16.func_78787_b(128, 128);
		Shape16.field_78809_i = true;
		setRotation(Shape16, 0F, 0F, 0F);
		Shape17 = new ModelRenderer(this, 110, 44);
		Shape17.func_78789_a(-1.5F, -5F, -21F, 1, 4, 2);
		Shape17.func_78793_a(0F, 0F, 0F);
		Shape17.func_78787_b(128, 128);
		Shape17.field_78809_i = true;
		setRotation(Shape17, 0F, 0F, 0F);
		Shape18 = new ModelRenderer(this, 110, 44);
		Shape18.func_78789_a(0.5F, -5F, -26F, 1, 4, 2);
		Shape18.func_78793_a(0F, 0F, 0F);
		Shape18.func_78787_b(128, 128);
		Shape18.field_78809_i = true;
		setRotation(Shape18, 0F, 0F, 0F);
		Shape19 = new ModelRenderer(this, 110, 44);
		Shape19.func_78789_a(-1.5F, -5F, -26F, 1, 4, 2);
		Shape19.func_78793_a(0F, 0F, 0F);
		Shape19.func_78787_b(128, 128);
		Shape19.field_78809_i = true;
		setRotation(Shape19, 0F, 0F, 0F);
		Shape20 = new ModelRenderer(this, 110, 44);
		Shape20.func_78789_a(0.5F, -5F, -31F, 1, 4, 2);
		Shape20.func_78793_a(0F, 0F, 0F);
		Shape20.func_78787_b(128, 128);
		Shape20.field_78809_i = true;
		setRotation(Shape20, 0F, 0F, 0F);
		Shape21 = new ModelRenderer(this, 110, 44);
		Shape21.func_78789_a(-1.5F, -5F, -31F, 1, 4, 2);
		Shape21.func_78793_a(0F, 0F, 0F);
		Shape21.func_78787_b(128, 128);
		Shape21.field_78809_i = true;
		setRotation(Shape21, 0F, 0F, 0F);
		// Shape22 and Shape23 follow the same paired pattern at -38F. Their last int is 4 instead
		// of 2, and they use texture offset 110, 50 instead of 110, 44.
		Shape22 = new ModelRenderer(this, 110, 50);
		Shape22.func_78789_a(0.5F, -5F, -38F, 1, 4, 4);
		Shape22.func_78793_a(0F, 0F, 0F);
		Shape22.func_78787_b(128, 128);
		Shape22.field_78809_i = true;
		setRotation(Shape22, 0F, 0F, 0F);
		Shape23 = new ModelRenderer(this, 110, 50);
		Shape23.func_78789_a(-1.5F, -5F, -38F, 1, 4, 4);
		Shape23.func_78793_a(0F, 0F, 0F);
		Shape23.func_78787_b(128, 128);
		Shape23.field_78809_i = true;
		setRotation(Shape23, 0F, 0F, 0F);
	}

	  /**
	   * Gets its result by delegating to the superclass first, then passing the same arguments to
	   * the rotation hook with the entity moved to the end. Only after that does it draw all 23
	   * parts in declaration order.
	   */
	  @Override
	  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	  {
	    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	    // The push here and the pop after the last part must stay balanced. Any matrix change made
	    // while the parts are drawn is then undone before the caller continues.
	    GL11.glPushMatrix();
	    // Each part is drawn with the scale passed in, unchanged, so every part shrinks or grows
	    // together.
	    this.Shape1.func_78785_a(scale);
	    this.Shape2.func_78785_a(scale);
	    this.Shape3.func_78785_a(scale);
	    this.Shape4.func_78785_a(scale);
	    this.Shape5.func_78785_a(scale);
	    this.Shape6.func_78785_a(scale);
	    this.Shape7.func_78785_a(scale);
	    this.Shape8.func_78785_a(scale);
	    this.Shape9.func_78785_a(scale);
	    this.Shape10.func_78785_a(scale);
	    this.Shape11.func_78785_a(scale);
	    this.Shape12.func_78785_a(scale);
	    this.Shape13.func_78785_a(scale);
	    this.Shape14.func_78785_a(scale);
	    this.Shape15.func_78785_a(scale);
	    this.Shape16.func_78785_a(scale);
	    this.Shape17.func_78785_a(scale);
	    this.Shape18.func_78785_a(scale);
	    this.Shape19.func_78785_a(scale);
	    this.Shape20.func_78785_a(scale);
	    this.Shape21.func_78785_a(scale);
	    this.Shape22.func_78785_a(scale);
	    this.Shape23.func_78785_a(scale);
	    GL11.glPopMatrix();
	  }

	/**
	 * Assigns x, y and z to the part's three fields in that order and does nothing else. A later
	 * call on the same part replaces the earlier values rather than adding to them.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	  
	/**
	 * Runs on every render call before any part is drawn. It only defers to the superclass, so it
	 * sets no angles of its own, and the constructor's zero values are not changed here.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

}
