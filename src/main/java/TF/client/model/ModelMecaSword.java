package TF.client.model;

/**
 * The meca body of ModelMecaBase with a sword in the right hand.
 */
public class ModelMecaSword extends ModelMecaCannon
{
	public ModelMecaSword()
	{
		// The sword is 16 units long and runs from z -14 to 2.
		super(-2.0F, 11.0F, -14.0F, 1, 2, 16);
	}
}
