package TF.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * The meca body of ModelMecaBase with a thrusting blade in the right hand.
 */
public class ModelMecaFencer extends ModelMecaBase
{
	ModelRenderer blade;

	public ModelMecaFencer()
	{
		blade = new ModelRenderer(this, 64, 0);
		blade.func_78789_a(-2.0F, 11.0F, -20.0F, 1, 1, 22);
		blade.func_78787_b(128, 128);
		// A child of the lower right arm, so it swings with the arm and is drawn with it.
		this.rightarm2.func_78792_a(blade);
	}
}
