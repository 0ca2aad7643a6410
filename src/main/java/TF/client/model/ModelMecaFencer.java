package TF.client.model;

/**
 * The meca body of ModelMecaBase with a thrusting blade in the right hand.
 */
public class ModelMecaFencer extends ModelMecaCannon
{
	public ModelMecaFencer()
	{
		// The blade is 22 units long and runs from z -20 to 2.
		super(-2.0F, 11.0F, -20.0F, 1, 1, 22);
	}
}
