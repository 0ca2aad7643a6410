/*
 * Builds an armor model that strips every stock biped box and hangs five boxes on the leg part
 * field_78123_h, so they swing with that leg. Rendering first runs func_78087_a to set poses and
 * then lets ModelBiped draw. While the entity sneaks, back3 to back5 get a rotation point 3 units
 * up and 4 to 4.9 units along z; otherwise all five return to the leg's origin.
 */
package TF.client.model.items;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArmorTactical2 extends ModelBiped {
	
	ModelRenderer back1;
	ModelRenderer back2;
	ModelRenderer back3;
	ModelRenderer back4;
	ModelRenderer back5;
		
	public ModelArmorTactical2() {
		this(0.0F);
	}
  
  
	public ModelArmorTactical2(float par1) {
		this(par1, 0.0F, 64, 32);
	}

  
	public ModelArmorTactical2(float scale, float yOffset, int textureWidth, int textureHeight) {
		super(scale, yOffset, textureWidth, textureHeight);
    
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;
		
		// Remove the default biped boxes so only the armor pieces are drawn
		field_78115_e.field_78804_l.clear();
		field_78122_k.field_78804_l.clear();
		field_78121_j.field_78804_l.clear();
		field_78116_c.field_78804_l.clear();
		field_78114_d.field_78804_l.clear();
		field_78113_g.field_78804_l.clear();
		field_78124_i.field_78804_l.clear();
		field_78112_f.field_78804_l.clear();
		field_78123_h.field_78804_l.clear();
		
		
		
		// Texture offsets follow each box's size: back1 (5x3x5) spans depth plus height = 8 rows,
		// so back2 starts at v=8; back2 (5x5x5) spans 10, giving v=18 for back3; back3 (5x1x7)
		// spans 2*(5+7) = 24 columns from u=24, so back4 starts at u=48, and back4's 4 columns put
		// back5 at u=52.
		back1 = new ModelRenderer(this, 24, 0);
		back1.func_78789_a(-2.5F, 3F, -2.5F, 5, 3, 5);
		field_78123_h.func_78792_a(back1);
		back2 = new ModelRenderer(this, 24, 8);
		back2.func_78789_a(-2.5F, 7F, -2.5F, 5, 5, 5);
		field_78123_h.func_78792_a(back2);
		back3 = new ModelRenderer(this, 24, 18);
		back3.func_78789_a(-2.5F, 12F, -5F, 5, 1, 7);
		field_78123_h.func_78792_a(back3);
		back4 = new ModelRenderer(this, 48, 20);
		back4.func_78789_a(-0.5F, 2F, 2F, 1, 11, 1);
		field_78123_h.func_78792_a(back4);
		back5 = new ModelRenderer(this, 52, 20);
		back5.func_78789_a(-1F, 2F, 0.5F, 1, 11, 1);
		field_78123_h.func_78792_a(back5);
    }
  
  private void setRotation(ModelRenderer model, float x, float y, float z) {
	  	model.field_78795_f = x;
	  	model.field_78796_g = y;
    	model.field_78808_h = z;
  }
  
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		// Only back3 to back5 are moved when sneaking; back1 and back2 keep whatever rotation
		// point they last had, which the non-sneaking branch sets to zero.
		if(entity.func_70093_af()) {
			back3.func_78793_a(0.0F, -3.0F, 4.9F);
			back4.func_78793_a(0.0F, -3.0F, 4.0F);
			back5.func_78793_a(0.0F, -3.0F, 4.0F);
			back3.func_78793_a(0.0F, -3.0F, 4.9F);
			back4.func_78793_a(0.0F, -3.0F, 4.0F);
			back5.func_78793_a(0.0F, -3.0F, 4.0F);
		} else {
			back1.func_78793_a(0.0F, 0.0F, 0.0F);
			back2.func_78793_a(0.0F, 0.0F, 0.0F);
			back3.func_78793_a(0.0F, 0.0F, 0.0F);
			back4.func_78793_a(0.0F, 0.0F, 0.0F);
			back4.func_78793_a(0.0F, 0.0F, 0.0F);
			back5.func_78793_a(0.0F, 0.0F, 0.0F);
		}
	}
}
