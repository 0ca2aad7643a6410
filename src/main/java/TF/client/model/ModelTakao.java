package TF.client.model;

/**
 * Placeholder geometry: one box filling the takao's 2 block hitbox.
 */
public class ModelTakao extends ModelTSFfloat
{
	public ModelTakao()
	{
		// 32 pixels is 2 blocks; -8 plus 32 keeps the bottom at 24.
		super(-16F, -8F, -16F, 32, 32, 32);
	}
}
