package TF.client.model;

/**
 * Placeholder geometry: one box filling the swordbit's 1.4 by 2.1 block hitbox.
 */
public class ModelSwordbit extends ModelTSFfloat
{
	public ModelSwordbit()
	{
		// 22 and 34 units are about 1.4 and 2.1 blocks.
		super(-11F, -10F, -11F, 22, 34, 22);
	}
}
