package TF.client.model;

/**
 * Placeholder geometry: one box filling the launcher's 0.8 by 1.8 block hitbox.
 */
public class ModelRoflauncher extends ModelTSFfloat
{
	public ModelRoflauncher()
	{
		// 12 and 29 units are 0.75 and about 1.8 blocks.
		super(-6F, -5F, -6F, 12, 29, 12);
	}
}
