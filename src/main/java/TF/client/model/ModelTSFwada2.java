package TF.client.model;

/**
 * Placeholder geometry: one box filling the wada's 2.1 by 4.1 block hitbox.
 */
public class ModelTSFwada2 extends ModelTSFfloat
{
	public ModelTSFwada2()
	{
		// 34 by 66 pixels is about 2.1 by 4.1 blocks; -42 plus 66 ends at 24.
		super(-17F, -42F, -17F, 34, 66, 34);
	}
}
