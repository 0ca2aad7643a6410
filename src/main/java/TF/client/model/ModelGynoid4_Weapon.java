/*
 * Builds an armed variant of ModelGynoid4: gia1 to gia6 form one long piece that hangs with block
 * gia7 from one pivot, gia8 hangs from a second, and cube1 to cube4 become a head block and three
 * upright panels. Each frame the pose method runs the ModelGynoid4 pose, moves gia1 to gia7 with
 * the right arm and gia8 with the left, and turns cube1 with the head. It also spins the three
 * panels about Y at a fixed 120 degree spacing.
 */
package TF.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGynoid4_Weapon extends ModelGynoid4 {

	public ModelGynoid4_Weapon(){
		super();
	    // gia1 to gia3 are 1 by 1 by 10 bars laid end to end along z, covering 0 to 10, -10 to 0
	    // and -20 to -10 for one 30 unit run, and gia4 to gia6 extend it to z -35. All share the
	    // pivot (-3, 9.5, 0) and a Z angle of 30 degrees (0.5235988 is pi/6).
	    this.gia1 = new ModelRenderer(this, 0,44);
	    this.gia1.func_78789_a(-1.5F,5F,0F,1,1,10);
	    this.gia1.func_78793_a(-3F,9.5F,0F);
	    this.gia1.func_78787_b(64,64);
	    this.gia1.field_78809_i = true;
	    this.setRotation(this.gia1,0F,0F,0.5235988F);
	    this.gia2 = new ModelRenderer(this, 0,44);
	    this.gia2.func_78789_a(-1.5F,5F,-10F,1,1,10);
	    this.gia2.func_78793_a(-3F,9.5F,0F);
	    this.gia2.func_78787_b(64,64);
	    this.gia2.field_78809_i = true;
	    this.setRotation(this.gia2,0F,0F,0.5235988F);
	    this.gia3 = new ModelRenderer(this, 0,44);
	    this.gia3.func_78789_a(-1.5F,5F,-20F,1,1,10);
	    this.gia3.func_78793_a(-3F,9.5F,0F);
	    this.gia3.func_78787_b(64,64);
	    this.gia3.field_78809_i = true;
	    this.setRotation(this.gia3,0F,0F,0.5235988F);
	    this.gia4 = new ModelRenderer(this, 22,48);
	    this.gia4.func_78789_a(-1.5F,0F,-22F,1,11,2);
	    this.gia4.func_78793_a(-3F,9.5F,0F);
	    this.gia4.func_78787_b(64,64);
	    this.gia4.field_78809_i = true;
	    this.setRotation(this.gia4,0F,0F,0.5235988F);
	    this.gia5 = new ModelRenderer(this, 18,52);
	    this.gia5.func_78789_a(-1.5F,3F,-32F,1,2,10);
	    this.gia5.func_78793_a(-3F,9.5F,0F);
	    this.gia5.func_78787_b(64,64);
	    this.gia5.field_78809_i = true;
	    this.setRotation(this.gia5,0F,0F,0.5235988F);
	    this.gia6 = new ModelRenderer(this, 30,47);
	    this.gia6.func_78789_a(-1.5F,6.5F,-35F,1,2,13);
	    this.gia6.func_78793_a(-3F,9.5F,0F);
	    this.gia6.func_78787_b(64,64);
	    this.gia6.field_78809_i = true;
	    this.setRotation(this.gia6,0F,0F,0.5235988F);
	    this.gia7 = new ModelRenderer(this, 48,29);
	    this.gia7.func_78789_a(-2.5F,0F,-1.5F,3,3,3);
	    this.gia7.func_78793_a(-3F,9.5F,0F);
	    this.gia7.func_78787_b(64,64);
	    this.gia7.field_78809_i = true;
	    this.setRotation(this.gia7,0F,0F,0.5235988F);
	    // gia8 mirrors gia7 about x = 0, with pivot x 3 instead of -3 and a Z angle of minus 30
	    // degrees.
	    this.gia8 = new ModelRenderer(this, 48,29);
	    this.gia8.func_78789_a(-0.5F,0F,-1.5F,3,3,3);
	    this.gia8.func_78793_a(3F,9.5F,0F);
	    this.gia8.func_78787_b(64,64);
	    this.gia8.field_78809_i = true;
	    this.setRotation(this.gia8,0F,0F,-0.5235988F);
	    
	    // These replace whatever cube1 to cube4 held, including the cube3 and cube4 built by the
	    // ModelGynoid4 constructor.
	    this.cube1 = new ModelRenderer(this, 36,36);
	    this.cube1.func_78789_a(-4.5F,-4.5F,-5F,9,3,4);
	    this.cube1.func_78793_a(0F,8F,0F);
	    this.cube1.func_78787_b(64,64);
	    this.cube1.field_78809_i = true;
	    this.setRotation(this.cube1,0F,0F,0F);
        this.cube2 = new ModelRenderer(this, 22,36);
        this.cube2.func_78789_a(-3F,1F,-11F,6,8,1);
        this.cube2.func_78793_a(0F,8F,0F);
        this.cube2.func_78787_b(64,64);
        this.cube2.field_78809_i = true;
        // The starting Y angles 0.5235988, 2.617994 and -1.570796 equal the per-frame layout when
        // fd3 * 0.04 is pi/6: 0.5236 + 2.0944 = 2.618 and 0.5236 - 2.0944 = -1.5708.
        this.setRotation(this.cube2,0F,0.5235988F,0F);
        this.cube3 = new ModelRenderer(this, 22,36);
        this.cube3.func_78789_a(-3F,0F,-11F,6,8,1);
        this.cube3.func_78793_a(0F,8F,0F);
        this.cube3.func_78787_b(64,64);
        this.cube3.field_78809_i = true;
        this.setRotation(this.cube3,0F,2.617994F,0F);
        this.cube4 = new ModelRenderer(this, 22,36);
        this.cube4.func_78789_a(-3F,-1F,-11F,6,8,1);
        this.cube4.func_78793_a(0F,8F,0F);
        this.cube4.func_78787_b(64,64);
        this.cube4.field_78809_i = true;
        this.setRotation(this.cube4,0F,-1.570796F,0F);
	    
	}
    @Override
    public void func_78088_a(Entity e, float fd1, float fd2, float fd3, float fd4, float fd5, float fd6){
		super.func_78088_a(e, fd1, fd2, fd3, fd4, fd5, fd6);
        this.func_78087_a(fd1,fd2,fd3,fd4,fd5,fd6, e);
	}
	private void setRotation(ModelRenderer model, float x, float y, float z){
	    model.field_78795_f = x;
	    model.field_78796_g = y;
	    model.field_78808_h = z;
	}
	@Override
    public void func_78087_a(float fd1, float fd2, float fd3, float fd4, float fd5, float fd6, Entity e){
    	super.func_78087_a(fd1, fd2, fd3, fd4, fd5, fd6, e);
    	
    	this.cube1.field_78797_d = 8F;
    	this.cube2.field_78797_d = 8F;
    	this.cube3.field_78797_d = 8F;
	    this.cube4.field_78797_d = 8F;
    	// Only gia1 to gia7 follow the right arm's pivot. Pivot z stays at 0 for all of them, and
    	// the constructor's x and y are overwritten each frame.
    	this.gia1.field_78800_c = this.rightarm.field_78800_c;
	    this.gia2.field_78800_c = this.rightarm.field_78800_c;
	    this.gia3.field_78800_c = this.rightarm.field_78800_c;
	    this.gia4.field_78800_c = this.rightarm.field_78800_c;
	    this.gia5.field_78800_c = this.rightarm.field_78800_c;
	    this.gia6.field_78800_c = this.rightarm.field_78800_c;
	    this.gia1.field_78797_d = this.rightarm.field_78797_d;
	    this.gia2.field_78797_d = this.rightarm.field_78797_d;
	    this.gia3.field_78797_d = this.rightarm.field_78797_d;
	    this.gia4.field_78797_d = this.rightarm.field_78797_d;
	    this.gia5.field_78797_d = this.rightarm.field_78797_d;
	    this.gia6.field_78797_d = this.rightarm.field_78797_d;
	    this.gia7.field_78797_d = this.rightarm.field_78797_d;
	    this.gia8.field_78797_d = this.leftarm.field_78797_d;
	    this.gia7.field_78800_c = this.rightarm.field_78800_c;
	    this.gia8.field_78800_c = this.leftarm.field_78800_c;
	    this.cube1.field_78795_f = this.head.field_78795_f;
	    this.cube1.field_78796_g = this.head.field_78796_g;
	    // cube2 sets the base angle, and cube3 and cube4 add and subtract 2.094395 (2 pi / 3) to
	    // keep the three panels 120 degrees apart as they turn. cube2 has to be set first because
	    // the other two read it.
	    this.cube2.field_78796_g= fd3 * 0.04F;
	    this.cube3.field_78796_g = this.cube2.field_78796_g + 2.094395F;
	    this.cube4.field_78796_g = this.cube2.field_78796_g - 2.094395F;
	    
	    // gia1 takes the right arm's X angle first and the rest copy it, so gia1's line has to
	    // stay above theirs. No Z angle is set here, so the 30 degree tilts from the constructor
	    // remain.
	    this.gia1.field_78795_f = this.rightarm.field_78795_f;
	    this.gia2.field_78795_f = this.gia1.field_78795_f;
	    this.gia3.field_78795_f = this.gia1.field_78795_f;
	    this.gia4.field_78795_f = this.gia1.field_78795_f;
	    this.gia5.field_78795_f = this.gia1.field_78795_f;
	    this.gia6.field_78795_f = this.gia1.field_78795_f;
	    this.gia7.field_78795_f = this.gia1.field_78795_f;
	    this.gia8.field_78795_f = this.leftarm.field_78795_f;
    }
}
