package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box filling the Sky unit's 2.4 by 2.6 block hitbox. The blue and green models share it; the colour is in their textures.
 */
public class ModelTSFSkyRed extends ModelBase
{
	ModelRenderer body;

	public ModelTSFSkyRed()
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(-19F, -18F, -19F, 38, 42, 38);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		body.func_78785_a(f5);
	}
}
