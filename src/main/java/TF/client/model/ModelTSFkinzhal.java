package TF.client.model;

/**
 * Placeholder geometry: one box filling the kinzhal's 3.1 block hitbox.
 */
public class ModelTSFkinzhal extends ModelTSFfloat
{
	public ModelTSFkinzhal()
	{
		// 50/16 is about 3.1 blocks, centred on x and z; -26 plus 50 ends at y 24.
		super(-25F, -26F, -25F, 50, 50, 50);
	}
}
