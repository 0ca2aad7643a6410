/*
 * Builds an armor model that hides every stock biped box and draws two boxes hung on the body part
 * instead, so the armor moves with the torso. Each render call first poses the model through
 * func_78087_a and then lets ModelBiped draw. While the entity sneaks, the pose step tilts both
 * boxes by 0.5 radians and shifts the larger one up and back; otherwise it clears those offsets.
 */
package TF.client.model.items;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArmorTactical extends ModelBiped {
	
	ModelRenderer back1;
	ModelRenderer back2;
		
	public ModelArmorTactical() {
		this(0.0F);
	}
  
  
	public ModelArmorTactical(float par1) {
		// Defaults to no inflation, no vertical offset and a 64 by 32 texture.
		this(par1, 0.0F, 64, 32);
	}

  
	public ModelArmorTactical(float scale, float yOffset, int textureWidth, int textureHeight) {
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
		
		
		// Texture origins are packed: back1's 2x2x1 box takes depth plus height = 3 texture rows
		// from v=0, so back2 starts at v=3.
		back1 = new ModelRenderer(this, 0, 0);

		back1.func_78789_a(-1F, 0.5F, -3F, 2, 2, 1);
		// Attached as a child of the body, so it inherits the body's rotation and position.
		field_78115_e.func_78792_a(back1);
		
		back2 = new ModelRenderer(this, 0, 3);
		back2.func_78789_a(-4F, 6F, -6F, 8, 9, 4);
		field_78115_e.func_78792_a(back2);
  }
  
  private void setRotation(ModelRenderer model, float x, float y, float z) {
	  	model.field_78795_f = x;
	  	model.field_78796_g = y;
    	model.field_78808_h = z;
  }
  
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	    // Poses are set before drawing so the sneak offsets apply to this frame.
	    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		
		if(!entity.func_70093_af()) {
			back1.field_78795_f = 0.0F;
			back2.field_78795_f = 0.0F;
			back1.func_78793_a(0.0F, 0.0F, 0.0F);
			back2.func_78793_a(0.0F, 0.0F, 0.0F);
		} else {
			// Tilt and shift the pieces to follow the sneaking body
			back1.field_78795_f = 0.5F;
			back2.field_78795_f = 0.5F;
			back2.field_78797_d = -2.0F;
			back2.field_78798_e = -2.0F;
		}
	}
}
