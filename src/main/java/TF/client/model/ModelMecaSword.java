package TF.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * The meca body of ModelMecaBase with a sword in the right hand.
 */
public class ModelMecaSword extends ModelMecaBase
{
	ModelRenderer sword;

	public ModelMecaSword()
	{
		sword = new ModelRenderer(this, 64, 0);
		sword.func_78789_a(-2.0F, 11.0F, -14.0F, 1, 2, 16);
		sword.func_78787_b(128, 128);
		// A child of the lower right arm, so it swings with the arm and is drawn with it.
		this.rightarm2.func_78792_a(sword);
	}
}
