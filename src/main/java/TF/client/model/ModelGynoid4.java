/*
 * Builds a ModelGynoid variant that swaps the single tail for two equal side pieces and replaces
 * cube3 and cube4 with mirrored blocks pivoted at x = 9 and x = -9; all posing is left to the
 * parent.
 */
package TF.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGynoid4 extends ModelGynoid {
	public ModelGynoid4(){
		super();
       // Tail and ChignonB are both 3 by 5 by 3 and share the texture offset (46, 20). Tail spans
       // x -4.5 to -1.5 and ChignonB spans 1.5 to 4.5, so they match about x = 0, with ChignonB
       // starting 0.2 higher.
       this.Tail=new ModelRenderer(this,46,20);
       this.Tail.func_78789_a(-4.5F,-8.8F,3F,3,5,3);
       this.Tail.func_78793_a(0F,8F,0F);
		this.Tail.func_78787_b(64,64);
		this.setRotation(this.Tail,0F,0F,0F);
		
       this.ChignonB=new ModelRenderer(this,46,20);
       this.ChignonB.func_78789_a(1.5F,-9F,3F,3,5,3);
       this.ChignonB.func_78793_a(0F,8F,0F);
		this.ChignonB.func_78787_b(64,64);
		this.setRotation(this.ChignonB,0F,0F,0F);
		
	    this.cube3 = new ModelRenderer(this, 22,42);
	    this.cube3.func_78789_a(-2.5F,-1.5F,-1.5F,5,3,3);
	    this.cube3.func_78793_a(9F,8F,0F);
	    this.cube3.func_78787_b(64,64);
	    this.cube3.field_78809_i = true;
	    // Opposite Y angles of pi/4 on the two sides make cube3 and cube4 mirror each other.
	    this.setRotation(this.cube3,0.7853982F,-0.7853982F,0F);
	    this.cube4 = new ModelRenderer(this, 22,42);
	    this.cube4.func_78789_a(-2.5F,-1.5F,-1.5F,5,3,3);
	    this.cube4.func_78793_a(-9F,8F,0F);
	    this.cube4.func_78787_b(64,64);
	    this.cube4.field_78809_i = true;
	    this.setRotation(this.cube4,0.7853982F,0.7853982F,0F);
	}

    @Override
    public void func_78088_a(Entity e, float fd1, float fd2, float fd3, float fd4, float fd5, float fd6){
		super.func_78088_a(e, fd1, fd2, fd3, fd4, fd5, fd6);
        this.func_78087_a(fd1,fd2,fd3,fd4,fd5,fd6, e);
        GL11.glPushMatrix();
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
	}
}
