package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box filling the tank's 3.1 by 2.8 block hitbox.
 */
public class ModelTank1 extends ModelBase
{
	ModelRenderer body;

	public ModelTank1()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-25F, -21F, -25F, 50, 45, 50);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
