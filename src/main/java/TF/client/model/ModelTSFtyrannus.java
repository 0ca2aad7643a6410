package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box filling the tyrannus's 3 by 4 block hitbox.
 */
public class ModelTSFtyrannus extends ModelBase
{
	ModelRenderer body;

	public ModelTSFtyrannus()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-24F, -40F, -24F, 48, 64, 48);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
