/*
 * Defines a static turret model built from twenty-eight boxes laid out in the constructor on a
 * 60x76 texture sheet. The boxes share one pivot at (0, 23, 0), so each box's position is set only
 * by its offsets from that point. The constructor stacks a railed base frame, a slab and cap, an
 * upper block, and a barrel group with side blocks and a mast. The render method calls the pose
 * method and then draws every box in declaration order at the given scale. The pose method only
 * defers to the superclass, so every box keeps the angles it was given at construction.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelTurret extends ModelBase
{
  //fields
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
    ModelRenderer Shape24;
    ModelRenderer Shape25;
    ModelRenderer Shape26;
    ModelRenderer Shape27;
    ModelRenderer Shape28;
  
  public ModelTurret()
  {
    // The 60x76 sheet size set here is repeated in each part's texture-size call so that all
    // texture offsets are read against the same sheet.
    this.field_78090_t = 60;
    this.field_78089_u = 76;
    
    // Shape1 to Shape4 are four 3x1x10 rails. They sit at x -8..-5 and 5..8, at y 0..1 (lower
    // pair) and y -4..-3 (upper pair), and span z -5..5.
    Shape1 = new ModelRenderer(this, 0, 19);
    Shape1.func_78789_a(-8F, 0F, -5F, 3, 1, 10);
    Shape1.func_78793_a(0F, 23F, 0F);
    Shape1.func_78787_b(60, 76);
    setRotation(Shape1, 0F, 0F, 0F);
    
    Shape2 = new ModelRenderer(this, 0, 19);
    Shape2.func_78789_a(5F, 0F, -5F, 3, 1, 10);
    Shape2.func_78793_a(0F, 23F, 0F);
    Shape2.func_78787_b(60, 76);
    setRotation(Shape2, 0F, 0F, 0F);
    
    Shape3 = new ModelRenderer(this, 0, 19);
    Shape3.func_78789_a(5F, -4F, -5F, 3, 1, 10);
    Shape3.func_78793_a(0F, 23F, 0F);
    Shape3.func_78787_b(60, 76);
    setRotation(Shape3, 0F, 0F, 0F);
    
    Shape4 = new ModelRenderer(this, 0, 19);
    Shape4.func_78789_a(-8F, -4F, -5F, 3, 1, 10);
    Shape4.func_78793_a(0F, 23F, 0F);
    Shape4.func_78787_b(60, 76);
    setRotation(Shape4, 0F, 0F, 0F);
    
    // Shape5 is the main slab, spanning y -4.5 to -1.5. Shape6 is a narrower 8x12 cap from y -5 to
    // -4 whose top meets the bottom of Shape7 at y -5.
    Shape5 = new ModelRenderer(this, 0, 35);
    Shape5.func_78789_a(-5F, -4.5F, -7F, 10, 3, 14);
    Shape5.func_78793_a(0F, 23F, 0F);
    Shape5.func_78787_b(60, 76);
    setRotation(Shape5, 0F, 0F, 0F);
    
    Shape6 = new ModelRenderer(this, 0, 36);
    Shape6.func_78789_a(-4F, -5F, -6F, 8, 1, 12);
    Shape6.func_78793_a(0F, 23F, 0F);
    Shape6.func_78787_b(60, 76);
    setRotation(Shape6, 0F, 0F, 0F);
    
    // This 13x4x10 block spans y -9 to -5 and z -7 to 3, so it sits directly on the cap and
    // carries the barrel group above it.
    Shape7 = new ModelRenderer(this, 0, 61);
    Shape7.func_78789_a(-6.5F, -9F, -7F, 13, 4, 10);
    Shape7.func_78793_a(0F, 23F, 0F);
    Shape7.func_78787_b(60, 76);
    setRotation(Shape7, 0F, 0F, 0F);
    
    Shape8 = new ModelRenderer(this, 44, 0);
    Shape8.func_78789_a(-1F, -10.5F, -2F, 3, 2, 2);
    Shape8.func_78793_a(0F, 23F, 0F);
    Shape8.func_78787_b(60, 76);
    setRotation(Shape8, 0F, 0F, 0F);
    
    Shape9 = new ModelRenderer(this, 0, 0);
    Shape9.func_78789_a(0F, -13F, -9F, 2, 2, 5);
    Shape9.func_78793_a(0F, 23F, 0F);
    Shape9.func_78787_b(60, 76);
    setRotation(Shape9, 0F, 0F, 0F);
    
    // Shape10 is the 3x3x9 barrel housing from z -4 to 5. Shape9 (z -9 to -4) joins its front
    // face, and the thin 1x1x9 Shape12 reaches further forward, from z -13 to -4.
    Shape10 = new ModelRenderer(this, 26, 0);
    Shape10.func_78789_a(-0.5F, -13.5F, -4F, 3, 3, 9);
    Shape10.func_78793_a(0F, 23F, 0F);
    Shape10.func_78787_b(60, 76);
    setRotation(Shape10, 0F, 0F, 0F);
    
    Shape11 = new ModelRenderer(this, 12, 11);
    Shape11.func_78789_a(-3.5F, -12F, 1F, 3, 2, 2);
    Shape11.func_78793_a(0F, 23F, 0F);
    Shape11.func_78787_b(60, 76);
    setRotation(Shape11, 0F, 0F, 0F);
    
    Shape12 = new ModelRenderer(this, 14, 7);
    Shape12.func_78789_a(0.5F, -12.5F, -13F, 1, 1, 9);
    Shape12.func_78793_a(0F, 23F, 0F);
    Shape12.func_78787_b(60, 76);
    setRotation(Shape12, 0F, 0F, 0F);
    
    Shape13 = new ModelRenderer(this, 0, 13);
    Shape13.func_78789_a(0.5F, -12.3F, 1F, 3, 1, 2);
    Shape13.func_78793_a(0F, 23F, 0F);
    Shape13.func_78787_b(60, 76);
    // This is the only non-zero angle in the model: -0.2792527 rad, about -16 degrees about Z. The
    // turn is about the shared pivot at (0, 23, 0) rather than the box centre, so it moves the box
    // as well as tilting it.
    setRotation(Shape13, 0F, 0F, -0.2792527F);
    
    Shape14 = new ModelRenderer(this, 43, 18);
    // Shape14 is a 1x1 post 10 tall, from y -15 to -5. Shape15, 3x5x3, spans y -20 to -15, so it
    // rests exactly on the post's top.
    Shape14.func_78789_a(3F, -15F, 4F, 1, 10, 1);
    Shape14.func_78793_a(0F, 23F, 0F);
    Shape14.func_78787_b(60, 76);
    setRotation(Shape14, 0F, 0F, 0F);
    
    Shape15 = new ModelRenderer(this, 30, 22);
    Shape15.func_78789_a(2F, -20F, 3F, 3, 5, 3);
    Shape15.func_78793_a(0F, 23F, 0F);
    Shape15.func_78787_b(60, 76);
    setRotation(Shape15, 0F, 0F, 0F);
    
    // Shape16 (z -8..-7) and Shape17 (z 7..8) are 1-deep plates that sit against the front and
    // back faces of Shape5, which spans z -7 to 7.
    Shape16 = new ModelRenderer(this, 0, 54);
    Shape16.func_78789_a(-5F, -4F, -8F, 10, 2, 1);
    Shape16.func_78793_a(0F, 23F, 0F);
    Shape16.func_78787_b(60, 76);
    setRotation(Shape16, 0F, 0F, 0F);
    
    Shape17 = new ModelRenderer(this, 0, 54);
    Shape17.func_78789_a(-5F, -4F, 7F, 10, 2, 1);
    Shape17.func_78793_a(0F, 23F, 0F);
    Shape17.func_78787_b(60, 76);
    setRotation(Shape17, 0F, 0F, 0F);
    
    // Shape18 to Shape21 are 2x3x3 blocks at x -7 or 5 and z 2 or -5, one at each corner under the
    // slab, all spanning y -3 to 0.
    Shape18 = new ModelRenderer(this, 23, 0);
    Shape18.func_78789_a(-7F, -3F, 2F, 2, 3, 3);
    Shape18.func_78793_a(0F, 23F, 0F);
    Shape18.func_78787_b(60, 76);
    setRotation(Shape18, 0F, 0F, 0F);
    
    Shape19 = new ModelRenderer(this, 23, 0);
    Shape19.func_78789_a(5F, -3F, 2F, 2, 3, 3);
    Shape19.func_78793_a(0F, 23F, 0F);
    Shape19.func_78787_b(60, 76);
    setRotation(Shape19, 0F, 0F, 0F);
    
    Shape20 = new ModelRenderer(this, 23, 0);
    Shape20.func_78789_a(-7F, -3F, -5F, 2, 3, 3);
    Shape20.func_78793_a(0F, 23F, 0F);
    Shape20.func_78787_b(60, 76);
    setRotation(Shape20, 0F, 0F, 0F);
    
    Shape21 = new ModelRenderer(this, 23, 0);
    Shape21.func_78789_a(5F, -3F, -5F, 2, 3, 3);
    Shape21.func_78793_a(0F, 23F, 0F);
    Shape21.func_78787_b(60, 76);
    setRotation(Shape21, 0F, 0F, 0F);
    
    // Shape22 to Shape25 are 3x3x1 caps at the rail ends, z 5..6 and -6..-5. Their y range of -3
    // to 0 exactly fills the gap between the upper rails (ending at -3) and the lower rails
    // (starting at 0).
    Shape22 = new ModelRenderer(this, 0, 19);
    Shape22.func_78789_a(5F, -3F, 5F, 3, 3, 1);
    Shape22.func_78793_a(0F, 23F, 0F);
    Shape22.func_78787_b(60, 76);
    setRotation(Shape22, 0F, 0F, 0F);
    
    Shape23 = new ModelRenderer(this, 0, 19);
    Shape23.func_78789_a(-8F, -3F, 5F, 3, 3, 1);
    Shape23.func_78793_a(0F, 23F, 0F);
    Shape23.func_78787_b(60, 76);
    setRotation(Shape23, 0F, 0F, 0F);
    
    Shape24 = new ModelRenderer(this, 0, 19);
    Shape24.func_78789_a(5F, -3F, -6F, 3, 3, 1);
    Shape24.func_78793_a(0F, 23F, 0F);
    Shape24.func_78787_b(60, 76);
    setRotation(Shape24, 0F, 0F, 0F);
    
    Shape25 = new ModelRenderer(this, 0, 19);
    Shape25.func_78789_a(-8F, -3F, -6F, 3, 3, 1);
    Shape25.func_78793_a(0F, 23F, 0F);
    Shape25.func_78787_b(60, 76);
    setRotation(Shape25, 0F, 0F, 0F);
    
    // Shape26 (x 3..6) and Shape27 (x -6..-1) flank the barrel housing at x -0.5..2.5, leaving
    // gaps of 0.5 on each side. Both span y -13 to -9 and z -4.2 to 0.8.
    Shape26 = new ModelRenderer(this, 0, 61);
    Shape26.func_78789_a(3F, -13F, -4.2F, 3, 4, 5);
    Shape26.func_78793_a(0F, 23F, 0F);
    Shape26.func_78787_b(60, 76);
    setRotation(Shape26, 0F, 0F, 0F);
    
    Shape27 = new ModelRenderer(this, 0, 61);
    Shape27.func_78789_a(-6F, -13F, -4.2F, 5, 4, 5);
    Shape27.func_78793_a(0F, 23F, 0F);
    Shape27.func_78787_b(60, 76);
    setRotation(Shape27, 0F, 0F, 0F);
    
    // This 1x1x8 rod spans y -14 to -13, one unit above the tops of Shape26 and Shape27, and runs
    // along z from -6 to 2.
    Shape28 = new ModelRenderer(this, 38, 25);
    Shape28.func_78789_a(-3F, -14F, -6F, 1, 1, 8);
    Shape28.func_78793_a(0F, 23F, 0F);
    Shape28.func_78787_b(60, 76);
    setRotation(Shape28, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // Because the pose method below adds nothing to the superclass call, this leaves each box at
    // its constructor angles before drawing.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // Pushing and popping the GL matrix around the draws keeps any matrix change the part draws
    // make from carrying into later rendering.
    GL11.glPushMatrix();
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
    Shape14.func_78785_a(scale);
    Shape15.func_78785_a(scale);
    Shape16.func_78785_a(scale);
    Shape17.func_78785_a(scale);
    Shape18.func_78785_a(scale);
    Shape19.func_78785_a(scale);
    Shape20.func_78785_a(scale);
    Shape21.func_78785_a(scale);
    Shape22.func_78785_a(scale);
    Shape23.func_78785_a(scale);
    Shape24.func_78785_a(scale);
    Shape25.func_78785_a(scale);
    Shape26.func_78785_a(scale);
    Shape27.func_78785_a(scale);
    Shape28.func_78785_a(scale);
    GL11.glPopMatrix();
  }
  
  /**
   * Writes the X, Y and Z angles in radians. The constructor passes zero for every part except the
   * Z angle of Shape13.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
  
  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
    // No box angle is set here, so yaw, pitch and tick values have no visible effect and the whole
    // model renders in one fixed pose.
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
  
}
