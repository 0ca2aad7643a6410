package TF.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * The meca body of ModelMecaBase with a cannon in the right hand.
 */
public class ModelMecaCannon extends ModelMecaBase
{
	ModelRenderer cannon;

	public ModelMecaCannon()
	{
		cannon = new ModelRenderer(this, 64, 0);
		cannon.func_78789_a(-3.0F, 9.0F, -10.0F, 3, 3, 14);
		cannon.func_78787_b(128, 128);
		// A child of the lower right arm, so it swings with the arm and is drawn with it.
		this.rightarm2.func_78792_a(cannon);
	}
}
