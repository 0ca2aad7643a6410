package TF.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * The meca body of ModelMecaBase with a cannon in the right hand; the fencer and the sword hold their own weapon there.
 */
public class ModelMecaCannon extends ModelMecaBase
{
	ModelRenderer weapon;

	public ModelMecaCannon()
	{
		// The cannon is 14 units long and runs from z -10 to 4 along the arm.
		this(-3.0F, 9.0F, -10.0F, 3, 3, 14);
	}

	protected ModelMecaCannon(float x, float y, float z, int w, int h, int d)
	{
		// The base constructor has already built rightarm2. The weapon's texture sits at 64,0 on
		// the 128x128 sheet.
		weapon = new ModelRenderer(this, 64, 0);
		weapon.func_78789_a(x, y, z, w, h, d);
		weapon.func_78787_b(128, 128);
		// A child of the lower right arm, so it swings with the arm and is drawn with it.
		this.rightarm2.func_78792_a(weapon);
	}
}
