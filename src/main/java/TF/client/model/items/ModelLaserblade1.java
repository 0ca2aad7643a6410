package TF.client.model.items;

import TF.client.model.ModelTSFfloat;

/**
 * Placeholder geometry: one long box for the blade and its grip.
 */
public class ModelLaserblade1 extends ModelTSFfloat
{
	public ModelLaserblade1()
	{
		// A 2-pixel column 24 long, running from y -20 to 4.
		super(-1F, -20F, -1F, 2, 24, 2);
	}
}
