/*
 * Builds a ModelGynoid variant with a longer tail, mirrored pairs of angled plates pivoted at x =
 * 9 and x = -9, and two extra parts, cube5 and cube6, that only this class draws. The pose method
 * runs the parent pose and then copies cube1's and cube2's vertical pivot onto cube5 and cube6.
 * The render method draws the parent, poses, and then draws the two extra parts.
 */
package TF.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGynoid3 extends ModelGynoid {
    /**
     * These are not part of the parent model, so the render method here has to draw them itself.
     */
    ModelRenderer cube5, cube6;

	public ModelGynoid3() {
		super();
        this.Tail=new ModelRenderer(this,46,20);
        this.Tail.func_78789_a(-1.5F,-6.8F,4F,3,13,3);
        this.Tail.func_78793_a(0F,8F,0F);
		this.Tail.func_78787_b(64,64);
		this.setRotation(this.Tail,0F,0F,0F);
		
        this.cube1 = new ModelRenderer(this, 22,34);
        this.cube1.func_78789_a(-1F,0F,-3F,2,1,5);
        this.cube1.func_78793_a(9F,8F,0F);
        this.cube1.func_78787_b(64,64);
        this.cube1.field_78809_i = true;
        // 0.7853982 is pi/4 (45 degrees); the right and left parts use opposite Y angles so that
        // each pair mirrors across x = 0.
        this.setRotation(this.cube1,0.7853982F,-0.7853982F,0F);
	    this.cube2 = new ModelRenderer(this, 22,48);
	    this.cube2.func_78789_a(-1F,0F,-3F,2,1,5);
	    this.cube2.func_78793_a(-9F,8F,0F);
	    this.cube2.func_78787_b(64,64);
	    this.cube2.field_78809_i = true;
	    this.setRotation(this.cube2,0.7853982F,0.7853982F,0F);
	    
	    this.cube3 = new ModelRenderer(this, 38,38);
	    this.cube3.func_78789_a(-1F,-2F,-5F,2,1,7);
	    this.cube3.func_78793_a(9F,8F,0F);
	    this.cube3.func_78787_b(64,64);
	    this.cube3.field_78809_i = true;
	    this.setRotation(this.cube3,0.7853982F,-0.7853982F,0F);
	    this.cube4 = new ModelRenderer(this, 38,46);
	    this.cube4.func_78789_a(-1F,-2F,-5F,2,1,7);
	    this.cube4.func_78793_a(-9F,8F,0F);
	    this.cube4.func_78787_b(64,64);
	    this.cube4.field_78809_i = true;
	    this.setRotation(this.cube4,0.7853982F,0.7853982F,0F);

	    this.cube5 = new ModelRenderer(this, 22,44);
        this.cube5.func_78789_a(-1.5F,-1F,0F,3,1,3);
        this.cube5.func_78793_a(9F,8F,0F);
        this.cube5.func_78787_b(64,64);
        this.cube5.field_78809_i = true;
        this.setRotation(this.cube5,0.7853982F,-0.7853982F,0F);
	    this.cube6 = new ModelRenderer(this, 22,54);
	    this.cube6.func_78789_a(-1.5F,-1F,0F,3,1,3);
	    this.cube6.func_78793_a(-9F,8F,0F);
	    this.cube6.func_78787_b(64,64);
	    this.cube6.field_78809_i = true;
	    this.setRotation(this.cube6,0.7853982F,0.7853982F,0F);
	}

    @Override
    public void func_78088_a(Entity e, float fd1, float fd2, float fd3, float fd4, float fd5, float fd6){
		super.func_78088_a(e, fd1, fd2, fd3, fd4, fd5, fd6);
        // Poses before drawing cube5 and cube6 so they use this frame's pivots; in a subclass this
        // call dispatches to the subclass's override.
        this.func_78087_a(fd1,fd2,fd3,fd4,fd5,fd6, e);
        GL11.glPushMatrix();
        this.cube5.func_78785_a(fd6);
        this.cube6.func_78785_a(fd6);
		GL11.glPopMatrix();
	}
	private void setRotation(ModelRenderer model, float x, float y, float z){
	    model.field_78795_f = x;
	    model.field_78796_g = y;
	    model.field_78808_h = z;
	}
    @Override
    public void func_78087_a(float fd1, float fd2, float fd3, float fd4, float fd5, float fd6, Entity e){
    	super.func_78087_a(fd1, fd2, fd3, fd4, fd5, fd6, e);
        // These copies follow the parent call, so they take the heights that cube1 and cube2 hold
        // once the parent has posed. Only Y is copied, so x stays at 9 and -9.
        this.cube5.field_78797_d = this.cube1.field_78797_d;
	    this.cube6.field_78797_d = this.cube2.field_78797_d;
    }
}
