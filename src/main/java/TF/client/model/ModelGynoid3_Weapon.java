/*
 * Turns ModelGynoid3 into an armed variant: the constructor adds eight gia parts that share one
 * pivot at (0, 4, 0) and replaces cube1 to cube6. Each frame the pose method runs the ModelGynoid3
 * pose and spins all gia parts, cube1 and cube2 about Z by one shared angle. It also bobs cube1
 * and cube2 in opposite phase, turns cube3 and cube4 with the head, and moves cube5 and cube6 to
 * the arm pivots. ModelGynoid3's render calls the pose method through dispatch, so this override
 * already applies before cube5 and cube6 are drawn.
 */
package TF.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelGynoid3_Weapon extends ModelGynoid3 {
    
	public ModelGynoid3_Weapon(){
		super();
        // gia1 and gia2 are vertical bars at x -8 and 7, and gia3 and gia4 are horizontal bars at
        // y -8 and 7. Together they form a 16 by 16 square frame in the slab z 3 to 4 around the
        // shared pivot.
        this.gia1 = new ModelRenderer(this, 0,43);
        this.gia1.func_78789_a(-8F,-8F,3F,1,16,1);
        this.gia1.func_78793_a(0F,4F,0F);
        this.gia1.func_78787_b(64,64);
        this.gia1.field_78809_i = true;
        this.setRotation(this.gia1,0F,0F,0.7853982F);
        this.gia2 = new ModelRenderer(this, 0,43);
        this.gia2.func_78789_a(7F,-8F,3F,1,16,1);
        this.gia2.func_78793_a(0F,4F,0F);
        this.gia2.func_78787_b(64,64);
        this.gia2.field_78809_i = true;
        this.setRotation(this.gia2,0F,0F,0.7853982F);
        this.gia3 = new ModelRenderer(this, 4,44);
        this.gia3.func_78789_a(-7F,-8F,3F,14,1,1);
        this.gia3.func_78793_a(0F,4F,0F);
        this.gia3.func_78787_b(64,64);
        this.gia3.field_78809_i = true;
        this.setRotation(this.gia3,0F,0F,0.7853982F);
        this.gia4 = new ModelRenderer(this, 4,44);
        this.gia4.func_78789_a(-7F,7F,3F,14,1,1);
        this.gia4.func_78793_a(0F,4F,0F);
        this.gia4.func_78787_b(64,64);
        this.gia4.field_78809_i = true;
        this.setRotation(this.gia4,0F,0F,0.7853982F);
        // gia5 to gia8 are 4 by 4 blocks centred at (-8, -3), (3, -8), (8, 3) and (-3, 8). Each is
        // the previous one turned 90 degrees about the pivot, so the frame and blocks turn as one
        // piece.
        this.gia5 = new ModelRenderer(this, 4,46);
        this.gia5.func_78789_a(-10F,-5F,2.5F,4,4,2);
        this.gia5.func_78793_a(0F,4F,0F);
        this.gia5.func_78787_b(64,64);
        this.gia5.field_78809_i = true;
        this.setRotation(this.gia5,0F,0F,0.7853982F);
        this.gia6 = new ModelRenderer(this, 4,46);
        this.gia6.func_78789_a(1F,-10F,2.5F,4,4,2);
        this.gia6.func_78793_a(0F,4F,0F);
        this.gia6.func_78787_b(64,64);
        this.gia6.field_78809_i = true;
        this.setRotation(this.gia6,0F,0F,0.7853982F);
        this.gia7 = new ModelRenderer(this, 4,46);
        this.gia7.func_78789_a(6F,1F,2.5F,4,4,2);
        this.gia7.func_78793_a(0F,4F,0F);
        this.gia7.func_78787_b(64,64);
        this.gia7.field_78809_i = true;
        this.setRotation(this.gia7,0F,0F,0.7853982F);
        this.gia8 = new ModelRenderer(this, 4,46);
        this.gia8.func_78789_a(-5F,6F,2.5F,4,4,2);
        this.gia8.func_78793_a(0F,4F,0F);
        this.gia8.func_78787_b(64,64);
        this.gia8.field_78809_i = true;
        this.setRotation(this.gia8,0F,0F,0.7853982F);
        
        // These replace the parts built by the ModelGynoid3 constructor; cube1 and cube2 sit at x
        // -8 and 8, at z -4.
        this.cube1 = new ModelRenderer(this, 4,52);
        this.cube1.func_78789_a(-2.5F,-2.5F,-1F,5,5,2);
        this.cube1.func_78793_a(-8F,8F,-4F);
        this.cube1.func_78787_b(64,64);
        this.cube1.field_78809_i = true;
        this.setRotation(this.cube1,0F,0F,0F);
	    this.cube2 = new ModelRenderer(this, 4,52);
	    this.cube2.func_78789_a(-2.5F,-2.5F,-1F,5,5,2);
	    this.cube2.func_78793_a(8F,8F,-4F);
	    this.cube2.func_78787_b(64,64);
	    this.cube2.field_78809_i = true;
	    this.setRotation(this.cube2,0F,0F,0F);
        
	    this.cube3 = new ModelRenderer(this, 34,52);
	    this.cube3.func_78789_a(0.5F,-4.5F,-4.5F,4,3,4);
	    this.cube3.func_78793_a(0F,8F,0F);
	    this.cube3.func_78787_b(64,64);
	    this.cube3.field_78809_i = true;
	    this.setRotation(this.cube3,0F,0F,0F);
	    this.cube4 = new ModelRenderer(this, 34,48);
	    this.cube4.func_78789_a(3.5F,-7.5F,-2F,1,3,1);
	    this.cube4.func_78793_a(0F,8F,0F);
	    this.cube4.func_78787_b(64,64);
	    this.cube4.field_78809_i = true;
	    this.setRotation(this.cube4,0F,0F,0F);
	    
	    
	    this.cube5 = new ModelRenderer(this, 18,52);
	    this.cube5.func_78789_a(-3F,4F,-2F,4,2,4);
	    // This class's pose overwrites the pivot's x and y from the arms each frame. Its z of 0
	    // and the Z angle of plus or minus 30 degrees (0.5235988 is pi/6) are left as given.
	    this.cube5.func_78793_a(-3F,9.466666F,0F);
	    this.cube5.func_78787_b(64,64);
	    this.cube5.field_78809_i = true;
	    this.setRotation(this.cube5,0F,0F,0.5235988F);
	    this.cube6 = new ModelRenderer(this, 18,52);
	    this.cube6.func_78789_a(-1F,4F,-2F,4,2,4);
	    this.cube6.func_78793_a(3F,9.5F,0F);
	    this.cube6.func_78787_b(64,64);
	    this.cube6.field_78809_i = true;
	    this.setRotation(this.cube6,0F,0F,-0.5235988F);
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
	    // Opposite cosine phases make cube1 and cube2 bob between y 7 and 9 in turn: at fd3 = 0,
	    // cube1 is at 8 + cos 0 = 9 and cube2 at 8 + cos pi = 7. One full cycle takes about 105
	    // units of fd3 (2 pi / 0.06).
	    this.cube1.field_78797_d = 8F + MathHelper.func_76134_b(fd3 * 0.06F);
	    this.cube2.field_78797_d = 8F + MathHelper.func_76134_b(fd3 * 0.06F + (float)Math.PI);
	    this.cube3.field_78797_d = 8F;
	    this.cube4.field_78797_d = 8F;
	    // Both x and y of the arm pivots are copied, so the constructor's pivot values for cube5
	    // and cube6 only matter before the first pose.
	    this.cube5.field_78797_d = this.rightarm.field_78797_d;
	    this.cube6.field_78797_d = this.leftarm.field_78797_d;
	    this.cube5.field_78800_c = this.rightarm.field_78800_c;
	    this.cube6.field_78800_c = this.leftarm.field_78800_c;
	    
	    this.gia1.field_78797_d = 4F;
	    this.gia2.field_78797_d = 4F;
	    this.gia3.field_78797_d = 4F;
	    this.gia4.field_78797_d = 4F;
	    this.gia5.field_78797_d = 4F;
	    this.gia6.field_78797_d = 4F;
	    this.gia7.field_78797_d = 4F;
	    this.gia8.field_78797_d = 4F;
	    // Only the head's X and Y angles are copied; the Z angle of cube3 and cube4 is left as it
	    // was.
	    this.cube3.field_78795_f = this.head.field_78795_f;
	    this.cube3.field_78796_g = this.head.field_78796_g;
	    this.cube4.field_78795_f = this.head.field_78795_f;
	    this.cube4.field_78796_g = this.head.field_78796_g;
	    // gia1 has to be set first because every line below copies its angle. The angle grows with
	    // fd3, one full turn per about 157 units (2 pi / 0.04); for example, fd3 = 100 gives 4
	    // radians.
	    this.gia1.field_78808_h = fd3 * 0.04F;
	    this.gia2.field_78808_h = this.gia1.field_78808_h;
	    this.gia3.field_78808_h = this.gia1.field_78808_h;
	    this.gia4.field_78808_h = this.gia1.field_78808_h;
	    this.gia5.field_78808_h = this.gia1.field_78808_h;
	    this.gia6.field_78808_h = this.gia1.field_78808_h;
	    this.gia7.field_78808_h = this.gia1.field_78808_h;
	    this.gia8.field_78808_h = this.gia1.field_78808_h;
	    this.cube1.field_78808_h = this.gia1.field_78808_h;
	    this.cube2.field_78808_h = this.gia1.field_78808_h;
	    this.cube5.field_78795_f = this.rightarm.field_78795_f;
	    this.cube6.field_78795_f = this.leftarm.field_78795_f;
    }
}
