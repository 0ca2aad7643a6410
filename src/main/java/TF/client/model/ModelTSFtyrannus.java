package TF.client.model;

/**
 * Placeholder geometry: one box filling the tyrannus's 3 by 4 block hitbox.
 */
public class ModelTSFtyrannus extends ModelTSFfloat
{
	public ModelTSFtyrannus()
	{
		// 48 by 64 pixels is 3 by 4 blocks; -40 plus 64 ends at y 24.
		super(-24F, -40F, -24F, 48, 64, 48);
	}
}
