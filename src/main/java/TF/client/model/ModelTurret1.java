/*
 * A client-side model for a turret, built from 29 ModelRenderer parts in four groups: head, body,
 * legs and gun. The constructor gives each part its shape, position, texture size and starting
 * angles. Each frame, func_78088_a calls func_78087_a, which turns the rotX argument from degrees
 * into one Y angle and copies it to every head and gun part. It then draws all parts with the
 * scale U, so the head and gun swivel together while the body and legs stay still.
 */
package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelTurret1 extends ModelBase
{
  //fields
    ModelRenderer Head1;
    /**
     * Head1 to Head9 and Gun1 to Gun7 are the parts whose field_78796_g func_78087_a overwrites
     * each frame, so any Y angle given to them here is replaced on the first draw.
     */
    ModelRenderer Head2;
    ModelRenderer Head3;
    ModelRenderer Head4;
    ModelRenderer Head5;
    ModelRenderer Head6;
    ModelRenderer Head7;
    ModelRenderer Head8;
    ModelRenderer Head9;
    /**
     * Body1 to Body5 and Leg1 to Leg8 are never touched after construction, so the angles set for
     * them below are the only ones they ever have.
     */
    ModelRenderer Body1;
    ModelRenderer Body2;
    ModelRenderer Body3;
    ModelRenderer Body4;
    ModelRenderer Body5;
    ModelRenderer Leg1;
    ModelRenderer Leg2;
    ModelRenderer Leg3;
    ModelRenderer Leg4;
    ModelRenderer Leg5;
    ModelRenderer Leg6;
    ModelRenderer Leg7;
    ModelRenderer Leg8;
    ModelRenderer Gun1;
    ModelRenderer Gun2;
    ModelRenderer Gun3;
    ModelRenderer Gun4;
    ModelRenderer Gun5;
    ModelRenderer Gun6;
    ModelRenderer Gun7;

    public ModelTurret1()
    {
        // These 128 and 64 values match the func_78787_b(128, 64) call on every part, so a larger
        // texture needs all of them changed together.
        field_78090_t = 128;
        field_78089_u = 64;

        // The head pieces stack upward from y 0, which is the top of Body1: Head1 spans -1 to 0,
        // Head2 -2 to -1, Head3 -6 to -2 and Head4 -7 to -6. Head5 to Head9 then add detail on and
        // above that stack.
        Head1 = new ModelRenderer(this, 48, 30);
        Head1.func_78789_a(-3F, -1F, -3F, 6, 1, 6);
        Head1.func_78793_a(0F, 13F, 0F);
        Head1.func_78787_b(128, 64);
        Head1.field_78809_i = true;
        setRotation(Head1, 0F, 0F, 0F);
        Head2 = new ModelRenderer(this, 56, 37);
        Head2.func_78789_a(-5F, -2F, -5F, 10, 1, 10);
        Head2.func_78793_a(0F, 13F, 0F);
        Head2.func_78787_b(128, 64);
        Head2.field_78809_i = true;
        setRotation(Head2, 0F, 0F, 0F);
        Head3 = new ModelRenderer(this, 64, 48);
        Head3.func_78789_a(-6F, -6F, -6F, 12, 4, 12);
        Head3.func_78793_a(0F, 13F, 0F);
        Head3.func_78787_b(128, 64);
        Head3.field_78809_i = true;
        setRotation(Head3, 0F, 0F, 0F);
        Head4 = new ModelRenderer(this, 88, 36);
        Head4.func_78789_a(-5F, -7F, -5F, 10, 1, 10);
        Head4.func_78793_a(0F, 13F, 0F);
        Head4.func_78787_b(128, 64);
        Head4.field_78809_i = true;
        setRotation(Head4, 0F, 0F, 0F);
        Head5 = new ModelRenderer(this, 88, 19);
        Head5.func_78789_a(-7F, -5F, -3F, 14, 2, 6);
        Head5.func_78793_a(0F, 13F, 0F);
        Head5.func_78787_b(128, 64);
        Head5.field_78809_i = true;
        setRotation(Head5, 0F, 0F, 0F);
        Head6 = new ModelRenderer(this, 109, 28);
        Head6.func_78789_a(2F, -9F, -2F, 2, 2, 5);
        Head6.func_78793_a(0F, 13F, 0F);
        Head6.func_78787_b(128, 64);
        Head6.field_78809_i = true;
        setRotation(Head6, 0F, 0F, 0F);
        Head7 = new ModelRenderer(this, 97, 29);
        Head7.func_78789_a(-3F, -12F, -3F, 1, 5, 1);
        Head7.func_78793_a(0F, 13F, 0F);
        Head7.func_78787_b(128, 64);
        Head7.field_78809_i = true;
        setRotation(Head7, 0F, 0F, 0F);
        Head8 = new ModelRenderer(this, 77, 27);
        Head8.func_78789_a(-7F, -8F, 2F, 5, 3, 5);
        Head8.func_78793_a(0F, 13F, 0F);
        Head8.func_78787_b(128, 64);
        Head8.field_78809_i = true;
        setRotation(Head8, 0F, 0F, 0F);
        Head9 = new ModelRenderer(this, 101, 31);
        Head9.func_78789_a(1F, -8F, -1F, 1, 1, 3);
        Head9.func_78793_a(0F, 13F, 0F);
        Head9.func_78787_b(128, 64);
        Head9.field_78809_i = true;
        setRotation(Head9, 0F, 0F, 0F);
        // The body layers stack downward with no gaps: Body1 spans 0 to 1, Body2 1 to 4, Body3 4
        // to 5, Body4 5 to 6 and Body5 6 to 7. Their widths of 14, 16, 14, 12 and 8 give a stepped
        // profile.
        Body1 = new ModelRenderer(this, 0, 0);
        Body1.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
        Body1.func_78793_a(0F, 13F, 0F);
        Body1.func_78787_b(128, 64);
        Body1.field_78809_i = true;
        setRotation(Body1, 0F, 0F, 0F);
        Body2 = new ModelRenderer(this, 0, 45);
        Body2.func_78789_a(-8F, 1F, -8F, 16, 3, 16);
        Body2.func_78793_a(0F, 13F, 0F);
        Body2.func_78787_b(128, 64);
        Body2.field_78809_i = true;
        setRotation(Body2, 0F, 0F, 0F);
        Body3 = new ModelRenderer(this, 0, 30);
        Body3.func_78789_a(-7F, 4F, -7F, 14, 1, 14);
        Body3.func_78793_a(0F, 13F, 0F);
        Body3.func_78787_b(128, 64);
        Body3.field_78809_i = true;
        setRotation(Body3, 0F, 0F, 0F);
        Body4 = new ModelRenderer(this, 0, 17);
        Body4.func_78789_a(-6F, 5F, -6F, 12, 1, 12);
        Body4.func_78793_a(0F, 13F, 0F);
        Body4.func_78787_b(128, 64);
        Body4.field_78809_i = true;
        setRotation(Body4, 0F, 0F, 0F);
        Body5 = new ModelRenderer(this, 43, 0);
        Body5.func_78789_a(-4F, 6F, -4F, 8, 1, 8);
        Body5.func_78793_a(0F, 13F, 0F);
        Body5.func_78787_b(128, 64);
        Body5.field_78809_i = true;
        setRotation(Body5, 0F, 0F, 0F);
        // 0.3490659 radians is 20 degrees (0.3490659 × 180 / π ≈ 20). Each leg tilts by that
        // amount away from the centre: the sign of its X angle follows the sign of its z position,
        // and the sign of its Z angle is opposite to its x position. Leg1 at (-8, -8) therefore
        // gets -20° and +20°.
        Leg1 = new ModelRenderer(this, 76, 0);
        Leg1.func_78789_a(-2F, -2F, -2F, 4, 15, 4);
        Leg1.func_78793_a(-8F, 14F, -8F);
        Leg1.func_78787_b(128, 64);
        Leg1.field_78809_i = true;
        setRotation(Leg1, -0.3490659F, 0F, 0.3490659F);
        // Leg2 is 14 tall and set at y 15, while the other legs are 15 tall at y 14. So Leg2's
        // lower end reaches the same height as theirs, 15 + 14 − 2 = 27 against 14 + 15 − 2 = 27.
        Leg2 = new ModelRenderer(this, 76, 0);
        Leg2.func_78789_a(-2F, -2F, -2F, 4, 14, 4);
        Leg2.func_78793_a(8F, 15F, -8F);
        Leg2.func_78787_b(128, 64);
        Leg2.field_78809_i = true;
        setRotation(Leg2, -0.3490659F, 0F, -0.3490659F);
        Leg3 = new ModelRenderer(this, 76, 0);
        Leg3.func_78789_a(-2F, -2F, -2F, 4, 15, 4);
        Leg3.func_78793_a(-8F, 14F, 8F);
        Leg3.func_78787_b(128, 64);
        Leg3.field_78809_i = true;
        setRotation(Leg3, 0.3490659F, 0F, 0.3490659F);
        Leg4 = new ModelRenderer(this, 76, 0);
        Leg4.func_78789_a(-2F, -2F, -2F, 4, 15, 4);
        Leg4.func_78793_a(8F, 14F, 8F);
        Leg4.func_78787_b(128, 64);
        Leg4.field_78809_i = true;
        setRotation(Leg4, 0.3490659F, 0F, -0.3490659F);
        // Leg5 to Leg8 reuse the positions and angles of Leg1 to Leg4 in the same order, so each
        // 6×3×6 block sits on top of the matching leg and tilts with it. Any change to a leg's
        // placement has to be made to its pair as well.
        Leg5 = new ModelRenderer(this, 92, 0);
        Leg5.func_78789_a(-3F, -1F, -3F, 6, 3, 6);
        Leg5.func_78793_a(-8F, 14F, -8F);
        Leg5.func_78787_b(128, 64);
        Leg5.field_78809_i = true;
        setRotation(Leg5, -0.3490659F, 0F, 0.3490659F);
        Leg6 = new ModelRenderer(this, 92, 0);
        Leg6.func_78789_a(-3F, -1F, -3F, 6, 3, 6);
        Leg6.func_78793_a(8F, 14F, -8F);
        Leg6.func_78787_b(128, 64);
        Leg6.field_78809_i = true;
        setRotation(Leg6, -0.3490659F, 0F, -0.3490659F);
        Leg7 = new ModelRenderer(this, 92, 0);
        Leg7.func_78789_a(-3F, -1F, -3F, 6, 3, 6);
        Leg7.func_78793_a(-8F, 14F, 8F);
        Leg7.func_78787_b(128, 64);
        Leg7.field_78809_i = true;
        setRotation(Leg7, 0.3490659F, 0F, 0.3490659F);
        Leg8 = new ModelRenderer(this, 92, 0);
        Leg8.func_78789_a(-3F, -1F, -3F, 6, 3, 6);
        Leg8.func_78793_a(8F, 14F, 8F);
        Leg8.func_78787_b(128, 64);
        Leg8.field_78809_i = true;
        setRotation(Leg8, 0.3490659F, 0F, -0.3490659F);
        // Gun1 spans z -8 to -6 and ends where the barrels start, since each barrel runs from -22
        // to -22 + 14 = -8.
        Gun1 = new ModelRenderer(this, 40, 16);
        Gun1.func_78789_a(-2F, -6F, -8F, 4, 4, 2);
        Gun1.func_78793_a(0F, 13F, 0F);
        Gun1.func_78787_b(128, 64);
        Gun1.field_78809_i = true;
        setRotation(Gun1, 0F, 0F, 0F);
        // Gun2 and Gun3 use y 7 with an offset of 0, while the other gun parts use 13 with -6.
        // Both add up to 7, so they sit at the same height. Only the Y angle is ever changed, and
        // that angle turns about the vertical line through x 0 and z 0, so the different y value
        // does not change how they turn.
        Gun2 = new ModelRenderer(this, 53, 16);
        Gun2.func_78789_a(-2F, 0F, -16F, 4, 4, 1);
        Gun2.func_78793_a(0F, 7F, 0F);
        Gun2.func_78787_b(128, 64);
        Gun2.field_78809_i = true;
        setRotation(Gun2, 0F, 0F, 0F);
        Gun3 = new ModelRenderer(this, 53, 16);
        Gun3.func_78789_a(-2F, 0F, -19F, 4, 4, 1);
        Gun3.func_78793_a(0F, 7F, 0F);
        Gun3.func_78787_b(128, 64);
        Gun3.field_78809_i = true;
        setRotation(Gun3, 0F, 0F, 0F);
        // Gun4 to Gun7 are four 1×1×14 rods in a 2×2 grid: x at -1.5 or 0.5, and y at -5.5 or
        // -3.5. They share texture offset 52, 10 and pass through the rings Gun3 (z -19 to -18)
        // and Gun2 (z -16 to -15).
        Gun4 = new ModelRenderer(this, 52, 10);
        Gun4.func_78789_a(-1.5F, -5.5F, -22F, 1, 1, 14);
        Gun4.func_78793_a(0F, 13F, 0F);
        Gun4.func_78787_b(128, 64);
        Gun4.field_78809_i = true;
        setRotation(Gun4, 0F, 0F, 0F);
        Gun5 = new ModelRenderer(this, 52, 10);
        Gun5.func_78789_a(0.5F, -5.5F, -22F, 1, 1, 14);
        Gun5.func_78793_a(0F, 13F, 0F);
        Gun5.func_78787_b(128, 64);
        Gun5.field_78809_i = true;
        setRotation(Gun5, 0F, 0F, 0F);
        Gun6 = new ModelRenderer(this, 52, 10);
        Gun6.func_78789_a(-1.5F, -3.5F, -22F, 1, 1, 14);
        Gun6.func_78793_a(0F, 13F, 0F);
        Gun6.func_78787_b(128, 64);
        Gun6.field_78809_i = true;
        setRotation(Gun6, 0F, 0F, 0F);
        Gun7 = new ModelRenderer(this, 52, 10);
        Gun7.func_78789_a(0.5F, -3.5F, -22F, 1, 1, 14);
        Gun7.func_78793_a(0F, 13F, 0F);
        Gun7.func_78787_b(128, 64);
        Gun7.field_78809_i = true;
        setRotation(Gun7, 0F, 0F, 0F);
    }

    /**
     * rotX is the fifth argument here, and U is passed to every part's func_78785_a call.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float rotX,float rotY, float U)
    {
        super.func_78088_a(entity, f, f1, f2, rotX,rotY, U);
        // The angles must be updated before any part is drawn, or the head and gun would show the
        // previous frame's turn.
        func_78087_a(f, f1, f2, rotX, rotY, U, entity);
        // The push and pop keep any matrix change made while drawing the parts from carrying over
        // to whatever is drawn after this model.
        GL11.glPushMatrix();
        Head1.func_78785_a(U);
        Head2.func_78785_a(U);
        Head3.func_78785_a(U);
        Head4.func_78785_a(U);
        Head5.func_78785_a(U);
        Head6.func_78785_a(U);
        Head7.func_78785_a(U);
        Head8.func_78785_a(U);
        Head9.func_78785_a(U);
        Body1.func_78785_a(U);
        Body2.func_78785_a(U);
        Body3.func_78785_a(U);
        Body4.func_78785_a(U);
        Body5.func_78785_a(U);
        Leg1.func_78785_a(U);
        Leg2.func_78785_a(U);
        Leg3.func_78785_a(U);
        Leg4.func_78785_a(U);
        Leg5.func_78785_a(U);
        Leg6.func_78785_a(U);
        Leg7.func_78785_a(U);
        Leg8.func_78785_a(U);
        Gun1.func_78785_a(U);
        Gun2.func_78785_a(U);
        Gun3.func_78785_a(U);
        Gun4.func_78785_a(U);
        Gun5.func_78785_a(U);
        Gun6.func_78785_a(U);
        Gun7.func_78785_a(U);
        GL11.glPopMatrix();
    }

    /**
     * All three angle fields are overwritten, so calling this replaces any earlier rotation on the
     * part rather than adding to it.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Only the Y angle is set, and only on the head and gun parts. Legs and body keep the tilts
     * they got in the constructor.
     */
    @Override
    public void func_78087_a(float par1, float par2, float par3, float rotX,float rotY, float U, Entity par7Entity)
    {
        super.func_78087_a(par1, par2, par3, rotX, rotY, U, par7Entity);
        // Dividing by 180/π turns degrees into radians: a rotX of 90 gives 90 / 57.2958 ≈ 1.5708.
        this.Head1.field_78796_g = rotX / (180F / (float)Math.PI);
        // Every later part copies the value from Head1, so Head1 must be assigned first. Moving
        // this line above the previous one would give all the other parts the previous frame's
        // angle.
        this.Head2.field_78796_g = Head1.field_78796_g;
        this.Head3.field_78796_g = Head1.field_78796_g;
        this.Head4.field_78796_g = Head1.field_78796_g;
        this.Head5.field_78796_g = Head1.field_78796_g;
        this.Head6.field_78796_g = Head1.field_78796_g;
        this.Head7.field_78796_g = Head1.field_78796_g;
        this.Head8.field_78796_g = Head1.field_78796_g;
        this.Head9.field_78796_g = Head1.field_78796_g;
        this.Gun1.field_78796_g = Head1.field_78796_g;
        this.Gun2.field_78796_g = Head1.field_78796_g;
        this.Gun3.field_78796_g = Head1.field_78796_g;
        this.Gun4.field_78796_g = Head1.field_78796_g;
        this.Gun5.field_78796_g = Head1.field_78796_g;
        this.Gun6.field_78796_g = Head1.field_78796_g;
        this.Gun7.field_78796_g = Head1.field_78796_g;
    }
}
