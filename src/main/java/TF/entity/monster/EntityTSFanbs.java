package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The anbs: a TSF gunner, EntityTSFtake2 under the model that EntityTSFtaihun wears without the boss bar.
 */
public class EntityTSFanbs extends EntityTSFtake2
{
	public EntityTSFanbs(World world)
	{
		super(world);
	}
}
