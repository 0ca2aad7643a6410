package TF.client.model;

/**
 * Placeholder geometry: one box filling the helicopter's 2.4 by 2.6 block hitbox.
 */
public class ModelHeli extends ModelTSFfloat
{
	public ModelHeli()
	{
		// 38 and 42 units are about 2.4 and 2.6 blocks at 16 units per block.
		super(-19F, -18F, -19F, 38, 42, 38);
	}
}
