package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box filling the swordbit's 1.4 by 2.1 block hitbox.
 */
public class ModelSwordbit extends ModelBase
{
	ModelRenderer body;

	public ModelSwordbit()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-11F, -10F, -11F, 22, 34, 22);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
