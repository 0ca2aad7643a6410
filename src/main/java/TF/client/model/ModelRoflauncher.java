package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box filling the launcher's 0.8 by 1.8 block hitbox.
 */
public class ModelRoflauncher extends ModelBase
{
	ModelRenderer body;

	public ModelRoflauncher()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-6F, -5F, -6F, 12, 29, 12);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
