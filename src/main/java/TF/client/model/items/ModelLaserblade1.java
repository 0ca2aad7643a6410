package TF.client.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one long box for the blade and its grip.
 */
public class ModelLaserblade1 extends ModelBase
{
	ModelRenderer body;

	public ModelLaserblade1()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-1F, -20F, -1F, 2, 24, 2);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
