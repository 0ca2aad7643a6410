package TF.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Placeholder geometry: one box for the floating unit's body. The other placeholder models give their own box.
 */
public class ModelTSFfloat extends ModelBase
{
	ModelRenderer body;

	public ModelTSFfloat()
	{
		// A 16-pixel cube from y 8 to 24. Every subclass keeps its bottom edge at 24 too.
		this(-8F, 8F, -8F, 16, 16, 16);
	}

	/**
	 * The box corner is x, y, z and its size is w, h, d, in model pixels.
	 */
	protected ModelTSFfloat(float x, float y, float z, int w, int h, int d)
	{
		body = new ModelRenderer(this, 0, 0);
		body.func_78789_a(x, y, z, w, h, d);
	}

	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// f5 is the scale passed in by the renderer.
		body.func_78785_a(f5);
	}
}
