package TF.client.model;

/**
 * Placeholder geometry: one box filling the Sky unit's 2.4 by 2.6 block hitbox. The blue and green models share it; the colour is in their textures.
 */
public class ModelTSFSkyRed extends ModelTSFfloat
{
	public ModelTSFSkyRed()
	{
		// 38/16 is about 2.4 blocks wide; -18 plus 42 puts the bottom at y 24.
		super(-19F, -18F, -19F, 38, 42, 38);
	}
}
