package TF.client.model;

/**
 * Placeholder geometry: one low box for the spider's body.
 */
public class ModelLancherSpider extends ModelTSFfloat
{
	public ModelLancherSpider()
	{
		// The box is 24 units wide and 12 high, which is 1.5 by 0.75 blocks.
		super(-12F, 12F, -12F, 24, 12, 24);
	}
}
