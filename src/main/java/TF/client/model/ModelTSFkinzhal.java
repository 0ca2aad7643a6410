package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box filling the kinzhal's 3.1 block hitbox.
 */
public class ModelTSFkinzhal extends ModelBase
{
	ModelRenderer body;

	public ModelTSFkinzhal()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-25F, -26F, -25F, 50, 50, 50);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
