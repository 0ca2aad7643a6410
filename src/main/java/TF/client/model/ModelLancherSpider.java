package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one low box for the spider's body.
 */
public class ModelLancherSpider extends ModelBase
{
	ModelRenderer body;

	public ModelLancherSpider()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-12F, 12F, -12F, 24, 12, 24);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
