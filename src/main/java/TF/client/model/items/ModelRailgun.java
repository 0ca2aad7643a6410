package TF.client.model.items;

import TF.client.model.ModelTSFfloat;

/**
 * Placeholder geometry: one long box for the railgun's barrel.
 */
public class ModelRailgun extends ModelTSFfloat
{
	public ModelRailgun()
	{
		// 24 pixels along z from -12 to 12, so the barrel lies along z.
		super(-1F, -1F, -12F, 2, 3, 24);
	}
}
