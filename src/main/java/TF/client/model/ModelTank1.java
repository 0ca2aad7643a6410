package TF.client.model;

/**
 * Placeholder geometry: one box filling the tank's 3.1 by 2.8 block hitbox.
 */
public class ModelTank1 extends ModelTSFfloat
{
	public ModelTank1()
	{
		// 50 by 45 pixels is about 3.1 by 2.8 blocks; the bottom stays at 24.
		super(-25F, -21F, -25F, 50, 45, 50);
	}
}
