/*
 * Defines a tank-shaped entity model as twenty hand-placed boxes: two track strips, a hull with an
 * angled glacis block, side fittings, and a seven-box turret with barrel. The constructor builds
 * every box once and fixes its pivot, texture region and starting angles. Each frame the render
 * method first calls the pose method, which copies the head yaw into the turret boxes, and then
 * draws every box at the given scale. Only the gun boxes ever change angle; the tracks, hull and
 * side fittings keep their constructor angles.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelTank3 extends ModelBase
{
  //fields
    ModelRenderer rightleg1;
    ModelRenderer leftleg1;
    ModelRenderer body1;
    ModelRenderer body2;
    ModelRenderer body3;
    ModelRenderer rightparts1;
    ModelRenderer rightparts2;
    ModelRenderer rightparts3;
    ModelRenderer rightparts4;
    ModelRenderer leftparts1;
    ModelRenderer leftparts2;
    ModelRenderer leftparts3;
    ModelRenderer leftparts4;
    ModelRenderer gun1;
    ModelRenderer gun2;
    ModelRenderer gun3;
    ModelRenderer gun4;
    ModelRenderer gun5;
    ModelRenderer gun6;
    ModelRenderer gun7;
  
  public ModelTank3()
  {
    // The 256x128 sheet size set here is passed again to each part's texture-size call, so every
    // part maps its texture offsets against the same sheet.
    this.field_78090_t = 256;
    this.field_78089_u = 128;
    
    // The two track strips are 7 wide, 3 tall and 38 long, running from z -23 to 15 and sitting at
    // x -13..-6 on one side and 6..13 on the other, so they lie symmetric about x 0.
    rightleg1 = new ModelRenderer(this, 0, 0);
    rightleg1.func_78789_a(-13F, 0F, -23F, 7, 3, 38);
    rightleg1.func_78793_a(0F, 21F, 0F);
    rightleg1.func_78787_b(256, 128);
    setRotation(rightleg1, 0F, 0F, 0F);
    
    leftleg1 = new ModelRenderer(this, 0, 0);
    // The mirror flag is set here and on leftparts4 only; the other left-side parts reuse the
    // right-side texture offsets without it.
    leftleg1.field_78809_i = true;
    leftleg1.func_78789_a(6F, 0F, -23F, 7, 3, 38);
    leftleg1.func_78793_a(0F, 21F, 0F);
    leftleg1.func_78787_b(256, 128);
    setRotation(leftleg1, 0F, 0F, 0F);
    
    body1 = new ModelRenderer(this, 0, 41);
    body1.func_78789_a(-15F, -10F, -24F, 30, 14, 40);
    body1.func_78793_a(0F, 17F, 0F);
    body1.func_78787_b(256, 128);
    setRotation(body1, 0F, 0F, 0F);
    
    // Tilted by 0.7853982 rad, which is pi/4 or 45 degrees about the X axis, through the shared
    // hull pivot at (0, 17, 0).
    body2 = new ModelRenderer(this, 0, 95);
    body2.func_78789_a(-14.5F, -24F, -20F, 29, 10, 10);
    body2.func_78793_a(0F, 17F, 0F);
    body2.func_78787_b(256, 128);
    setRotation(body2, 0.7853982F, 0F, 0F);
    
    body3 = new ModelRenderer(this, 79, 95);
    body3.func_78789_a(-16F, -11F, 9F, 32, 7, 9);
    body3.func_78793_a(0F, 17F, 0F);
    body3.func_78787_b(256, 128);
    setRotation(body3, 0F, 0F, 0F);
    
    // Each left fitting reuses the texture offset of its right counterpart (170,80 / 170,98 /
    // 192,80 / 192,86), with the box moved to the opposite side of x 0.
    rightparts1 = new ModelRenderer(this, 170, 80);
    rightparts1.func_78789_a(-16F, -7F, -20F, 1, 8, 10);
    rightparts1.func_78793_a(0F, 17F, 0F);
    rightparts1.func_78787_b(256, 128);
    setRotation(rightparts1, 0F, 0F, 0F);
    
    rightparts2 = new ModelRenderer(this, 170, 98);
    rightparts2.func_78789_a(-16F, -8F, -4F, 1, 8, 10);
    rightparts2.func_78793_a(0F, 17F, 0F);
    rightparts2.func_78787_b(256, 128);
    setRotation(rightparts2, 0F, 0F, 0F);
    
    rightparts3 = new ModelRenderer(this, 192, 80);
    rightparts3.func_78789_a(-13F, -7F, -30F, 4, 2, 4);
    rightparts3.func_78793_a(0F, 17F, 0F);
    rightparts3.func_78787_b(256, 128);
    setRotation(rightparts3, 0F, 0F, 0F);
    
    rightparts4 = new ModelRenderer(this, 192, 86);
    rightparts4.func_78789_a(-11F, -11F, -27F, 4, 2, 8);
    rightparts4.func_78793_a(0F, 17F, 0F);
    rightparts4.func_78787_b(256, 128);
    setRotation(rightparts4, 0F, 0F, 0F);
    
    leftparts1 = new ModelRenderer(this, 170, 80);
    leftparts1.func_78789_a(15F, -7F, -20F, 1, 8, 10);
    leftparts1.func_78793_a(0F, 17F, 0F);
    leftparts1.func_78787_b(256, 128);
    setRotation(leftparts1, 0F, 0F, 0F);
    
    leftparts2 = new ModelRenderer(this, 170, 98);
    leftparts2.func_78789_a(15F, -8F, -4F, 1, 8, 10);
    leftparts2.func_78793_a(0F, 17F, 0F);
    leftparts2.func_78787_b(256, 128);
    setRotation(leftparts2, 0F, 0F, 0F);
    
    leftparts3 = new ModelRenderer(this, 192, 80);
    leftparts3.func_78789_a(9F, -7F, -30F, 4, 2, 4);
    leftparts3.func_78793_a(0F, 17F, 0F);
    leftparts3.func_78787_b(256, 128);
    setRotation(leftparts3, 0F, 0F, 0F);
    
    leftparts4 = new ModelRenderer(this, 192, 86);
    leftparts4.field_78809_i = true;
    leftparts4.func_78789_a(7F, -11F, -27F, 4, 2, 8);
    leftparts4.func_78793_a(0F, 17F, 0F);
    leftparts4.func_78787_b(256, 128);
    setRotation(leftparts4, 0F, 0F, 0F);
    
    // All seven gun boxes use the pivot (0, 7, 0), ten units above the hull pivot at y 17, so the
    // yaw applied in the pose method swings them together about one vertical axis through x 0, z
    // 0.
    gun1 = new ModelRenderer(this, 135, 0);
    gun1.func_78789_a(-6F, -6F, -6F, 12, 6, 8);
    gun1.func_78793_a(0F, 7F, 0F);
    gun1.func_78787_b(256, 128);
    setRotation(gun1, 0F, 0F, 0F);
    
    gun2 = new ModelRenderer(this, 135, 14);
    gun2.func_78789_a(-7F, -7F, 2F, 14, 7, 5);
    gun2.func_78793_a(0F, 7F, 0F);
    gun2.func_78787_b(256, 128);
    setRotation(gun2, 0F, 0F, 0F);
    
    gun3 = new ModelRenderer(this, 135, 26);
    gun3.func_78789_a(-3F, -5F, -9F, 6, 4, 3);
    gun3.func_78793_a(0F, 7F, 0F);
    gun3.func_78787_b(256, 128);
    setRotation(gun3, 0F, 0F, 0F);
    
    gun4 = new ModelRenderer(this, 140, 33);
    // The barrel is 25 long, from z -34 to -9, so its rear face meets the front face of gun3 at z
    // -9; gun5, from z -17 to -13, sits around it as a collar.
    gun4.func_78789_a(-1F, -4F, -34F, 2, 2, 25);
    gun4.func_78793_a(0F, 7F, 0F);
    gun4.func_78787_b(256, 128);
    setRotation(gun4, 0F, 0F, 0F);
    
    gun5 = new ModelRenderer(this, 140, 60);
    gun5.func_78789_a(-1.5F, -4.5F, -17F, 3, 3, 4);
    gun5.func_78793_a(0F, 7F, 0F);
    gun5.func_78787_b(256, 128);
    setRotation(gun5, 0F, 0F, 0F);
    
    gun6 = new ModelRenderer(this, 140, 68);
    // gun6 spans x 4..5 and gun7 spans x -5..-4, so the pair is mirror-placed about x 0 along the
    // barrel's sides.
    gun6.func_78789_a(4F, -4F, -15F, 1, 1, 9);
    gun6.func_78793_a(0F, 7F, 0F);
    gun6.func_78787_b(256, 128);
    setRotation(gun6, 0F, 0F, 0F);
    
    gun7 = new ModelRenderer(this, 140, 68);
    gun7.func_78789_a(-5F, -4F, -15F, 1, 1, 9);
    gun7.func_78793_a(0F, 7F, 0F);
    gun7.func_78787_b(256, 128);
    setRotation(gun7, 0F, 0F, 0F);
  }
  
  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    // The pose is set before any box is drawn, so the turret yaw of this frame is used and not the
    // one left from the previous frame.
    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // Pushing and popping the GL matrix around the draws keeps any matrix change the part draws
    // make from leaking into later rendering.
    GL11.glPushMatrix();
    rightleg1.func_78785_a(scale);
    leftleg1.func_78785_a(scale);
    body1.func_78785_a(scale);
    body2.func_78785_a(scale);
    body3.func_78785_a(scale);
    rightparts1.func_78785_a(scale);
    rightparts2.func_78785_a(scale);    
    rightparts3.func_78785_a(scale);
    rightparts4.func_78785_a(scale);
    leftparts1.func_78785_a(scale);
    leftparts2.func_78785_a(scale);
    leftparts3.func_78785_a(scale);
    leftparts4.func_78785_a(scale);
    gun1.func_78785_a(scale);
    gun2.func_78785_a(scale);
    gun3.func_78785_a(scale);
    gun4.func_78785_a(scale);
    gun5.func_78785_a(scale);
    gun6.func_78785_a(scale);
    gun7.func_78785_a(scale);
    GL11.glPopMatrix();
  }
  
  /**
   * Writes the X, Y and Z angles in radians. The constructor passes zeros to every part except
   * body2.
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
    super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    // turret parts turn with the head yaw (degrees to radians)
    gun1.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
    // Copying gun1's angle keeps all seven gun boxes turning in lockstep; the hull and track parts
    // are never assigned a yaw and stay fixed.
    gun2.field_78796_g = gun1.field_78796_g;
    gun3.field_78796_g = gun1.field_78796_g;
    gun4.field_78796_g = gun1.field_78796_g;
    gun5.field_78796_g = gun1.field_78796_g;
    gun6.field_78796_g = gun1.field_78796_g;
    gun7.field_78796_g = gun1.field_78796_g;
  }
  
}
