/*
 * Builds a box model of 29 parts and draws it each frame. The constructor creates every
 * ModelRenderer once, with fixed box sizes, three-float positions, start angles and a shared 256
 * by 256 pair. On each draw, func_78088_a first calls func_78087_a, which turns netHeadYaw into
 * one yaw value and copies it into body1 and all thirteen gun parts. It then draws every part with
 * the same scale between a GL push and pop. The fifteen leg parts never have their yaw updated, so
 * only body1 and the guns turn with the entity's head.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelTank2 extends ModelBase {
    /**
     * The part fields are assigned once in the constructor; after that, this class only changes
     * their angle fields, in func_78087_a.
     */
    ModelRenderer rightleg1;
    ModelRenderer rightleg2;
    ModelRenderer rightleg3;
    ModelRenderer rightleg4;
    ModelRenderer rightleg5;
    ModelRenderer leftleg1;
    ModelRenderer leftleg2;
    ModelRenderer leftleg3;
    ModelRenderer leftleg4;
    ModelRenderer leftleg5;
    ModelRenderer leg1;
    ModelRenderer leg2;
    ModelRenderer leg3;
    ModelRenderer leg4;
    ModelRenderer leg5;
    ModelRenderer body1;
    ModelRenderer gun1;
    ModelRenderer gun2;
    ModelRenderer gun3;
    ModelRenderer gun4;
    ModelRenderer gun5;
    ModelRenderer rightgun1;
    ModelRenderer rightgun2;
    ModelRenderer rightgun3;
    ModelRenderer rightgun4;
    ModelRenderer leftgun1;
    ModelRenderer leftgun2;
    ModelRenderer leftgun3;
    ModelRenderer leftgun4;

    public ModelTank2() {
        // Both values are 256, matching the 256, 256 passed to func_78787_b on every part below,
        // so a change to one should be made to all.
        this.field_78090_t = 256;
        this.field_78089_u = 256;

        // Each part follows the same steps: construct it with this model and an integer pair, call
        // func_78789_a with a start x, y, z and three integer sizes, call func_78793_a with three
        // floats, call func_78787_b with 256, 256, and finish with setRotation. Parts with equal
        // sizes reuse one integer pair; gun3, gun4 and gun5 all use 100, 20.
        this.rightleg1 = new ModelRenderer(this, 0, 0);
        this.rightleg1.func_78789_a(-16f, 0f, -25f, 7, 4, 40);
        this.rightleg1.func_78793_a(0.0F, 20.0F, 0.0F);
        this.rightleg1.func_78787_b(256, 256);
        this.setRotation(this.rightleg1, 0f, 0f, 0f);
        this.rightleg2 = new ModelRenderer(this, 0, 44);
        this.rightleg2.func_78789_a(-18f, -4f, -26f, 9, 4, 42);
        // Only rightleg2 among the leg parts passes 1.0F rather than 0.0F as the first argument
        // here, so its placement differs from leftleg2's.
        this.rightleg2.func_78793_a(1.0F, 20.0F, 0.0F);
        this.rightleg2.func_78787_b(256, 256);
        this.setRotation(this.rightleg2, 0f, 0f, 0f);
        this.rightleg3 = new ModelRenderer(this, 0, 90);
        this.rightleg3.func_78789_a(-18f, -3f, -15f, 2, 6, 20);
        this.rightleg3.func_78793_a(0.0F, 20.0F, 0.0F);
        this.rightleg3.func_78787_b(256, 256);
        this.setRotation(this.rightleg3, 0f, 0f, 0f);
        this.rightleg4 = new ModelRenderer(this, 0, 116);
        this.rightleg4.func_78789_a(-16.5f, -20f, -21f, 8, 5, 4);
        this.rightleg4.func_78793_a(0.0F, 20.0F, 0.0F);
        this.rightleg4.func_78787_b(256, 256);
        // rightleg4, leftleg4 and leg2 all get the x angle 0.715585 through setRotation, so they
        // stay parallel; change all three together.
        this.setRotation(this.rightleg4, 0.715585f, 0f, 0f);
        this.rightleg5 = new ModelRenderer(this, 0, 125);
        this.rightleg5.func_78789_a(-15f, -5f, -24f, 4, 1, 8);
        this.rightleg5.func_78793_a(0.0F, 20.0F, 0.0F);
        this.rightleg5.func_78787_b(256, 256);
        this.setRotation(this.rightleg5, 0f, 0f, 0f);
        this.leftleg1 = new ModelRenderer(this, 0, 0);
        // leftleg1 to leftleg5 set field_78809_i and reuse the integer pairs of rightleg1 to
        // rightleg5. Their x ranges mirror the right side: rightleg1 starts at -16 with size 7 and
        // so ends at -9, while leftleg1 runs from 9 to 16.
        this.leftleg1.field_78809_i = true;
        this.leftleg1.func_78789_a(9f, 0f, -25f, 7, 4, 40);
        this.leftleg1.func_78793_a(0.0F, 20.0F, 0.0F);
        this.leftleg1.func_78787_b(256, 256);
        this.setRotation(this.leftleg1, 0f, 0f, 0f);
        this.leftleg2 = new ModelRenderer(this, 0, 44);
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78789_a(8f, -4f, -26f, 9, 4, 42);
        this.leftleg2.func_78793_a(0.0F, 20.0F, 0.0F);
        this.leftleg2.func_78787_b(256, 256);
        this.setRotation(this.leftleg2, 0f, 0f, 0f);
        this.leftleg3 = new ModelRenderer(this, 0, 90);
        this.leftleg3.field_78809_i = true;
        this.leftleg3.func_78789_a(16f, -3f, -15f, 2, 6, 20);
        this.leftleg3.func_78793_a(0.0F, 20.0F, 0.0F);
        this.leftleg3.func_78787_b(256, 256);
        this.setRotation(this.leftleg3, 0f, 0f, 0f);
        this.leftleg4 = new ModelRenderer(this, 0, 116);
        this.leftleg4.field_78809_i = true;
        this.leftleg4.func_78789_a(8.5f, -20f, -21f, 8, 5, 4);
        this.leftleg4.func_78793_a(0.0F, 20.0F, 0.0F);
        this.leftleg4.func_78787_b(256, 256);
        this.setRotation(this.leftleg4, 0.715585f, 0f, 0f);
        this.leftleg5 = new ModelRenderer(this, 0, 125);
        this.leftleg5.field_78809_i = true;
        this.leftleg5.func_78789_a(11f, -5f, -24f, 4, 1, 8);
        this.leftleg5.func_78793_a(0.0F, 20.0F, 0.0F);
        this.leftleg5.func_78787_b(256, 256);
        this.setRotation(this.leftleg5, 0f, 0f, 0f);
        this.leg1 = new ModelRenderer(this, 0, 116);
        // The leg parts from leg1 to leg4 are centered on x, each starting at minus half its
        // width; leg1 starts at -8 with width 16 and ends at 8.
        this.leg1.func_78789_a(-8f, -1f, -25f, 16, 6, 40);
        this.leg1.func_78793_a(0.0F, 18.0F, 0.0F);
        this.leg1.func_78787_b(256, 256);
        this.setRotation(this.leg1, 0f, 0f, 0f);
        this.leg2 = new ModelRenderer(this, 0, 138);
        this.leg2.func_78789_a(-8f, -17.1f, -21f, 16, 3, 3);
        this.leg2.func_78793_a(0.0F, 18.0F, 0.0F);
        this.leg2.func_78787_b(256, 256);
        this.setRotation(this.leg2, 0.715585f, 0f, 0f);
        this.leg3 = new ModelRenderer(this, 0, 162);
        this.leg3.func_78789_a(-8f, -2f, -14f, 16, 1, 25);
        this.leg3.func_78793_a(0.0F, 18.0F, 0.0F);
        this.leg3.func_78787_b(256, 256);
        this.setRotation(this.leg3, 0f, 0f, 0f);
        this.leg4 = new ModelRenderer(this, 0, 188);
        this.leg4.func_78789_a(-13f, -4f, -13f, 26, 2, 26);
        this.leg4.func_78793_a(0.0F, 18.0F, 0.0F);
        this.leg4.func_78787_b(256, 256);
        this.setRotation(this.leg4, 0f, 0f, 0f);
        this.leg5 = new ModelRenderer(this, 0, 216);
        // leg5 starts at -17.5 with width 35, so it spans -17.5 to 17.5. It is the only part
        // tilted by 0.6981317 instead of 0.715585.
        this.leg5.func_78789_a(-17.5f, 4f, 11f, 35, 7, 4);
        this.leg5.func_78793_a(0.0F, 20.0F, 0.0F);
        this.leg5.func_78787_b(256, 256);
        this.setRotation(this.leg5, 0.6981317f, 0f, 0f);
        this.body1 = new ModelRenderer(this, 0, 227);
        // The 0 yaw that setRotation gives body1 holds only until the first draw, because
        // func_78087_a overwrites field_78796_g every frame.
        this.body1.func_78789_a(-12f, -8f, -12f, 24, 4, 24);
        this.body1.func_78793_a(0.0F, 18.0F, 0.0F);
        this.body1.func_78787_b(256, 256);
        this.setRotation(this.body1, 0f, 0f, 0f);
        this.gun1 = new ModelRenderer(this, 90, 0);
        // Along z, the gun parts form a chain with no gaps: gun1 spans -8 to 0, gun2 spans -14 to
        // -8, and each barrel spans -41 to -14, since -41 + 27 = -14.
        this.gun1.func_78789_a(-5f, -4f, -8f, 10, 4, 8);
        this.gun1.func_78793_a(0.0F, 10.0F, 0.0F);
        this.gun1.func_78787_b(256, 256);
        this.setRotation(this.gun1, 0f, 0f, 0f);
        this.gun2 = new ModelRenderer(this, 130, 0);
        this.gun2.func_78789_a(-5f, -3f, -14f, 10, 4, 6);
        this.gun2.func_78793_a(0.0F, 10.0F, 0.0F);
        this.gun2.func_78787_b(256, 256);
        this.setRotation(this.gun2, 0f, 0f, 0f);
        this.gun3 = new ModelRenderer(this, 100, 20);
        // The three barrels sit side by side, two wide each, at -4 to -2, -1 to 1 and 2 to 4, so
        // the set is symmetric about x = 0 with one unit between barrels.
        this.gun3.func_78789_a(-4f, -2f, -41f, 2, 2, 27);
        this.gun3.func_78793_a(0.0F, 10.0F, 0.0F);
        this.gun3.func_78787_b(256, 256);
        this.setRotation(this.gun3, 0f, 0f, 0f);
        this.gun4 = new ModelRenderer(this, 100, 20);
        // gun4 is the centered barrel and the only barrel that sets field_78809_i.
        this.gun4.field_78809_i = true;
        this.gun4.func_78789_a(-1f, -2f, -41f, 2, 2, 27);
        this.gun4.func_78793_a(0.0F, 10.0F, 0.0F);
        this.gun4.func_78787_b(256, 256);
        this.setRotation(this.gun4, 0f, 0f, 0f);

        this.gun5 = new ModelRenderer(this, 100, 20);
        this.gun5.func_78789_a(2f, -2f, -41f, 2, 2, 27);
        this.gun5.func_78793_a(0.0F, 10.0F, 0.0F);
        this.gun5.func_78787_b(256, 256);
        this.setRotation(this.gun5, 0f, 0f, 0f);
        this.rightgun1 = new ModelRenderer(this, 103, 50);
        // On the right group, rightgun1 spans x from -10 to -4. rightgun3 (-10 to -8) and
        // rightgun4 (-6 to -4) sit at its two outer edges, and their z range of -22 to 3 ends
        // where rightgun2's begins.
        this.rightgun1.func_78789_a(-10f, -2f, 4f, 6, 2, 6);
        this.rightgun1.func_78793_a(0.0F, 10.0F, 0.0F);
        this.rightgun1.func_78787_b(256, 256);
        this.setRotation(this.rightgun1, 0f, 0f, 0f);
        this.rightgun2 = new ModelRenderer(this, 104, 60);


        this.rightgun2.func_78789_a(-11f, -7f, 3f, 8, 5, 8);
        this.rightgun2.func_78793_a(0.0F, 10.0F, 0.0F);
        this.rightgun2.func_78787_b(256, 256);
        this.setRotation(this.rightgun2, 0f, 0f, 0f);
        this.rightgun3 = new ModelRenderer(this, 104, 76);
        this.rightgun3.func_78789_a(-10f, -6f, -22f, 2, 2, 25);
        this.rightgun3.func_78793_a(0.0F, 10.0F, 0.0F);
        this.rightgun3.func_78787_b(256, 256);
        this.setRotation(this.rightgun3, 0f, 0f, 0f);
        this.rightgun4 = new ModelRenderer(this, 104, 76);
        this.rightgun4.func_78789_a(-6f, -6f, -22f, 2, 2, 25);
        this.rightgun4.func_78793_a(0.0F, 10.0F, 0.0F);
        this.rightgun4.func_78787_b(256, 256);
        this.setRotation(this.rightgun4, 0f, 0f, 0f);
        this.leftgun1 = new ModelRenderer(this, 103, 50);
        // The left group repeats the right group with x negated: leftgun1 runs from 4 to 10, and
        // its two barrels run from 4 to 6 and from 8 to 10.
        this.leftgun1.func_78789_a(4f, -2f, 4f, 6, 2, 6);
        this.leftgun1.func_78793_a(0.0F, 10.0F, 0.0F);
        this.leftgun1.func_78787_b(256, 256);
        this.setRotation(this.leftgun1, 0f, 0f, 0f);
        this.leftgun2 = new ModelRenderer(this, 104, 60);
        this.leftgun2.func_78789_a(3f, -7f, 3f, 8, 5, 8);
        this.leftgun2.func_78793_a(0.0F, 10.0F, 0.0F);
        this.leftgun2.func_78787_b(256, 256);
        this.setRotation(this.leftgun2, 0f, 0f, 0f);
        this.leftgun3 = new ModelRenderer(this, 104, 76);
        this.leftgun3.func_78789_a(4f, -6f, -22f, 2, 2, 25);
        this.leftgun3.func_78793_a(0.0F, 10.0F, 0.0F);
        this.leftgun3.func_78787_b(256, 256);
        this.setRotation(this.leftgun3, 0f, 0f, 0f);
        this.leftgun4 = new ModelRenderer(this, 104, 76);
        this.leftgun4.func_78789_a(8f, -6f, -22f, 2, 2, 25);
        this.leftgun4.func_78793_a(0.0F, 10.0F, 0.0F);
        this.leftgun4.func_78787_b(256, 256);
        this.setRotation(this.leftgun4, 0f, 0f, 0f);

    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks,
                netHeadYaw, headPitch, scale, entity);
        // The push and pop wrap all 29 draws, so any GL matrix changes made while parts draw are
        // undone before this method returns.
        GL11.glPushMatrix();
        // Every part is drawn with the same caller-supplied scale, so the spacing between parts
        // set in the constructor is kept at any scale.
        this.rightleg1.func_78785_a(scale);
        this.rightleg2.func_78785_a(scale);
        this.rightleg3.func_78785_a(scale);
        this.rightleg4.func_78785_a(scale);
        this.rightleg5.func_78785_a(scale);
        this.leftleg1.func_78785_a(scale);
        this.leftleg2.func_78785_a(scale);
        this.leftleg3.func_78785_a(scale);
        this.leftleg4.func_78785_a(scale);
        this.leftleg5.func_78785_a(scale);
        this.leg1.func_78785_a(scale);
        this.leg2.func_78785_a(scale);
        this.leg3.func_78785_a(scale);
        this.leg4.func_78785_a(scale);
        this.leg5.func_78785_a(scale);
        this.body1.func_78785_a(scale);
        this.gun1.func_78785_a(scale);
        this.gun2.func_78785_a(scale);
        this.gun3.func_78785_a(scale);
        this.gun4.func_78785_a(scale);
        this.gun5.func_78785_a(scale);
        this.rightgun1.func_78785_a(scale);
        this.rightgun2.func_78785_a(scale);
        this.rightgun3.func_78785_a(scale);
        this.rightgun4.func_78785_a(scale);
        this.leftgun1.func_78785_a(scale);
        this.leftgun2.func_78785_a(scale);
        this.leftgun3.func_78785_a(scale);
        this.leftgun4.func_78785_a(scale);
        GL11.glPopMatrix();

    }

    /**
     * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. For body1 and the gun
     * parts, the y written here is replaced each frame by func_78087_a.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // turret and guns follow the yaw, converted from degrees to radians
        this.body1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
        // Each gun part copies body1's value instead of computing it again, so body1 must be set
        // first. A gun part left out of this list would keep its constructor yaw of 0 while the
        // rest turn.
        this.gun1.field_78796_g = this.body1.field_78796_g;
        this.gun2.field_78796_g = this.body1.field_78796_g;
        this.gun3.field_78796_g = this.body1.field_78796_g;
        this.gun4.field_78796_g = this.body1.field_78796_g;
        this.gun5.field_78796_g = this.body1.field_78796_g;
        this.rightgun1.field_78796_g = this.body1.field_78796_g;
        this.rightgun2.field_78796_g = this.body1.field_78796_g;
        this.rightgun3.field_78796_g = this.body1.field_78796_g;
        this.rightgun4.field_78796_g = this.body1.field_78796_g;
        this.leftgun1.field_78796_g = this.body1.field_78796_g;
        this.leftgun2.field_78796_g = this.body1.field_78796_g;
        this.leftgun3.field_78796_g = this.body1.field_78796_g;
        this.leftgun4.field_78796_g = this.body1.field_78796_g;
    }

}
