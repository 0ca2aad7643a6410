package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box filling the wada's 2.1 by 4.1 block hitbox.
 */
public class ModelTSFwada2 extends ModelBase
{
	ModelRenderer body;

	public ModelTSFwada2()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-17F, -42F, -17F, 34, 66, 34);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
