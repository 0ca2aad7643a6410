package TF.client.model.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one long box for the railgun's barrel.
 */
public class ModelRailgun extends ModelBase
{
	ModelRenderer body;

	public ModelRailgun()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-1F, -1F, -12F, 2, 3, 24);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
